/*
 * An immutable image node that answers ImageNode's url() and size() directly from its constructor
 * values. It compares, hashes and prints all three fields, so instances with equal typename, URL
 * and size are equal.
 */
package app.content.model2

class ImagePublishedMediaVideo(
    val typename: String,
    val _url: String?,
    val size: ImagePublishedMedia1
) : ImageNode {

    override fun url(): String? = _url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagePublishedMediaVideo) return false

        if (typename != other.typename) return false
        if (_url != other._url) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null URL contributes 0, so the hash stays defined when _url is null.
        result = 31 * result + (_url?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String =
        "ImagePublishedMediaVideoImage(__typename=$typename, _url=$_url, onImagePublishedMedia=$size)"
    override fun size(): ImagePublishedMedia1 = size
}
