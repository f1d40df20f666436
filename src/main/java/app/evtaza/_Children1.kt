/*
 * Wraps a nullable list of untyped, nullable items.
 */
package app.evtaza

data class _Children1(
    val items: List<Any?>?,
)
