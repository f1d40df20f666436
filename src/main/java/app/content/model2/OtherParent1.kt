/*
 * Holds a type name and an optional channel-show content as a LinkHolder, with value equality over
 * both fields. link() returns the channel-show content, which may be null.
 */
package app.content.model2

class OtherParent1: LinkHolder
{
    val typename: String
    val channelShowContent: ChannelShowContent1?
    constructor(
        typename: String,
        channelShowContent: ChannelShowContent1?
    ) {
        this.typename = typename
        this.channelShowContent = channelShowContent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherParent1) {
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
        // Prints as Other_Parent1 and labels the content with its response name
        // onChannelShowPublishedContent.
        return "Other_Parent1(__typename=" + typename + ", onChannelShowPublishedContent=" + channelShowContent + ")"
    }
    override fun link(): ChannelShowContent1? = channelShowContent
}
