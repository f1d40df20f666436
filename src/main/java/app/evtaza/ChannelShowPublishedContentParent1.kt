/*
 * Second parent-entry variant built on a different show content type and exposed through the
 * Provider getter getCover instead of getMedia. It compares and hashes the type name and the
 * content exactly as the first variant does.
 */
package app.evtaza

class ChannelShowPublishedContentParent1(
    val typename: String,
    onChannelShowPublishedContent: OnChannelShowPublishedContent1
): Provider {
    override fun getCover(): OnChannelShowPublishedContent1 = onChannelShowPublishedContent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelShowPublishedContentParent1) return false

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
        return "ChannelShowPublishedContent_Parent1(__typename=$typename, onChannelShowPublishedContent=$onChannelShowPublishedContent)"
    }

    /**
     * Declared last in the body yet initialized during construction, since property initializers
     * run at construction no matter where getCover or equals sit.
     */
    val onChannelShowPublishedContent: OnChannelShowPublishedContent1 = onChannelShowPublishedContent
}
