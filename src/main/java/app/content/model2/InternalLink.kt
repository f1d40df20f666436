/*
 * Holds an optional URL. Two links are equal when their URLs are equal, including when both are
 * null, and a null URL hashes to 0.
 */
package app.content.model2

class InternalLink(
    val url: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalLink) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String = "InternalLink(_url=$url)"
}
