/*
 * Holds an untyped, nullable item list, printed with a leading underscore.
 */
package app.evtaza

data class Children(
    val items: List<*>?
) {
    override fun toString(): String = "_Children(items=$items)"
}
