/*
 * Parent entry holding a GraphQL type name plus channel show content, which the Supplier getter
 * getMedia hands back unchanged. Equality and hash cover both values, type name first, with the
 * hash built as 31 * typeHash + contentHash.
 */
package app.evtaza

class ChannelShowPublishedContentParent(
    val typename: String,
    onChannelShowPublishedContent: OnChannelShowPublishedContent
) : Supplier {
    override fun getMedia(): OnChannelShowPublishedContent = onChannelShowPublishedContent

    /**
     * Declared after getMedia but assigned during construction from the constructor argument, so
     * getMedia never sees it unset.
     */
    val onChannelShowPublishedContent: OnChannelShowPublishedContent = onChannelShowPublishedContent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelShowPublishedContentParent) return false

        if (typename != other.typename) return false
        if (onChannelShowPublishedContent != other.onChannelShowPublishedContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + onChannelShowPublishedContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChannelShowPublishedContent_Parent(__typename=$typename, onChannelShowPublishedContent=$onChannelShowPublishedContent)"
    }
}
