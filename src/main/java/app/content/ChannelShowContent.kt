/*
 * Carries a channel show's name and its children wrapper, and either may be null.
 */
package app.content

data class ChannelShowContent(
    val name: String?,
    val children: ChannelChildren?,
) {
    override fun toString() = "OnChannelShowPublishedContent(_name=$name, _children=$children)"
}
