/*
 * Wraps a channel show's child items. The list may be null and its elements are untyped (List<*>),
 * so readers must check each element's type.
 */
package app.content

data class ChannelChildren(
    val items: List<*>?,
) {
    override fun toString() = "_Children(items=$items)"
}
