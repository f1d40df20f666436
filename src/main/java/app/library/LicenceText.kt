/*
 * Holds a licence name and optional text, printed as Licence(name, text).
 */
package app.library

data class LicenceText(public val licenceName: String, public val text: String?) {
    override fun toString(): String = "Licence(name=$licenceName, text=$text)"
}
