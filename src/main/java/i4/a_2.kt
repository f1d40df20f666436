package i4

/**
 * The parsed third-party licence list (R.raw.third_party), as LicenceTexts reads it: [a] holds the
 * libraries in file order.
 */
class a_2(val a: List<Library>)

/**
 * One library of the list: [a] its unique id ("group:artifact"), [c] its name, [f] its developers,
 * [g] the organisation behind it, [i] its licences.
 */
class Library(
    val a: String,
    val c: String,
    val f: List<Developer>,
    val g: Organization?,
    val i: List<License>,
)

/** A developer of a library: [a] the name, if given. */
class Developer(val a: String?)

/** The organisation behind a library: [a] its name. */
class Organization(val a: String)

/** A licence: [a] its name, [e] its full text, if the list carries it. */
class License(val a: String, val e: String?)
