package app.evtaza

/**
 * A VideoSeasonPublishedContent's _parent of any type other than ChannelShowPublishedContent.
 */
data class OtherParent(
    val typename: String,
    val onChannelShowPublishedContent: OnChannelShowPublishedContent?,
) : Supplier {
    override fun getMedia(): OnChannelShowPublishedContent? = onChannelShowPublishedContent

    override fun toString(): String =
        "OtherParent(__typename=$typename, onChannelShowPublishedContent=$onChannelShowPublishedContent)"
}
