/*
 * Fallback header image that keeps a type name, an optional URL and optional blur-hash media. The
 * last two are exposed under the interface names _url and onImagePublishedMedia through getters.
 */
package app.content.published

class OtherHeaderImage2(
    val typeName: String,
    val url: String?,
    val imagePublishedMedia: ImageBlurHash?,
) : ContentHeaderImage {
    override val _url: String? get() = url

    override val onImagePublishedMedia: ImageBlurHash? get() = imagePublishedMedia

    /**
     * Equal only to another OtherHeaderImage2 whose type name, URL and media all match. hashCode
     * mixes in the same three, and a null URL or media adds 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherHeaderImage2) {
            return false
        }
        if (typeName != other.typeName) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (imagePublishedMedia != other.imagePublishedMedia) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (imagePublishedMedia?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherHeaderImage(__typename=$typeName, _url=$url, onImagePublishedMedia=$imagePublishedMedia)"
    }
}
