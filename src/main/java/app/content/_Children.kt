/*
 * Page of podcast children; edges is a nullable star-projected list, so items must be cast before
 * typed use.
 */
package app.content

data class _Children(
    val edges: List<*>?
)
