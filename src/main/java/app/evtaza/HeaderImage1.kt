/*
 * Holds a single optional image URL, compared by that value and hashed to 0 when it is null;
 * toString labels it _url.
 */
package app.evtaza

class HeaderImage1(
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderImage1) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HeaderImage1(_url=$url)"
    }
}
