/*
 * Wraps a specials' _parent whose type is not a show, giving Provider callers its optional show
 * selection.
 */
package app.evtaza

/**
 * A VideoSpecialsPublishedContent's _parent of any type other than ChannelShowPublishedContent.
 */
data class OtherParent1(
    val typename: String,
    val onChannelShowPublishedContent: OnChannelShowPublishedContent1?,
) : Provider {
    /**
     * Null when the parent's type condition did not match.
     */
    override fun getCover(): OnChannelShowPublishedContent1? = onChannelShowPublishedContent

    override fun toString(): String =
        "OtherParent1(__typename=$typename, onChannelShowPublishedContent=$onChannelShowPublishedContent)"
}
