/*
 * Pairs an optional ChildrenList1 with an optional LinkHolder parent, and toString prints both
 * with underscore labels.
 */
package app.content.model2

data class OnVideoSpecialsPublishedContent(
    val children: ChildrenList1?,
    val parent: LinkHolder?,
) {
    override fun toString(): String {
        return "OnVideoSpecialsPublishedContent(_children=$children, _parent=$parent)"
    }
}
