/*
 * Holds a type name, an optional URL and optional image media as a MetadataNode, with value
 * equality and a matching hash over all three. title() returns the stored URL and image() returns
 * the media.
 */
package app.content.model2

class OtherVideoImage1: MetadataNode
{
    val typename: String
    val url: String?
    val publishedMedia: ImagePublishedMedia3?
    constructor(
        typename: String,
        url: String?,
            publishedMedia: ImagePublishedMedia3?
    ) {
        this.typename = typename
        this.url = url
        this.publishedMedia = publishedMedia
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherVideoImage1) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (publishedMedia != other.publishedMedia) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode() * 31
        // For typename "A" (hash 65) with url and publishedMedia both null, this gives (2015 + 0)
        // * 31 = 62465, and the final step adds 0.
        result = (result + (url?.hashCode() ?: 0)) * 31
        return result + (publishedMedia?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The URL is labelled _url, its response field name, and the media onImagePublishedMedia.
        return "OtherVideoImage1(__typename=" + typename + ", _url=" + url + ", onImagePublishedMedia=" + publishedMedia + ")"
    }
    override fun title(): String? = url
    override fun image(): ImagePublishedMedia3? = publishedMedia
}
