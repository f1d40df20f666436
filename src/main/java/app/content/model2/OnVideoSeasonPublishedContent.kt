/*
 * Pairs an optional children list with an optional parent ImageHolder, and toString prefixes both
 * labels with an underscore.
 */
package app.content.model2

data class OnVideoSeasonPublishedContent(
    val children: ChildrenList?,
    val parent: ImageHolder?,
) {
    override fun toString(): String {
        return "OnVideoSeasonPublishedContent(_children=$children, _parent=$parent)"
    }
}
