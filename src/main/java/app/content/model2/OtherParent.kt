/*
 * Holds a type name and an optional channel-show content as an ImageHolder, with value equality
 * over both fields. image() returns the channel-show content, which may be null.
 */
package app.content.model2

class OtherParent: ImageHolder
{
    val typename: String
    val channelShowContent: ChannelShowContent?
    constructor(
        typename: String,
        channelShowContent: ChannelShowContent?
    ) {
        this.typename = typename
        this.channelShowContent = channelShowContent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherParent) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (channelShowContent != other.channelShowContent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With typename "A" (hash 65) and no content, the hash is 65 * 31 + 0 = 2015.
        val result = typename.hashCode() * 31
        return result + (channelShowContent?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Prints as Other_Parent and labels the content with its response name
        // onChannelShowPublishedContent.
        return "Other_Parent(__typename=" + typename + ", onChannelShowPublishedContent=" + channelShowContent + ")"
    }
    override fun image(): ChannelShowContent? = channelShowContent
}
