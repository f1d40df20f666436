/*
 * Middle level of the topics reply. The topics branch may be null and then hashes to 0, and
 * equality follows topics alone.
 */
package news.topics

class NewsArticle(
    val topics: Topics?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsArticle) return false
        if (topics != other.topics) return false
        return true
    }

    override fun hashCode(): Int = topics?.hashCode() ?: 0

    override fun toString(): String = "NewsArticle(topics=$topics)"
}
