/*
 * Root data of the GetAllTopics reply, holding a non-null NewsArticle that alone decides equality
 * and hash. toString labels it Data.
 */
package news.topics

import com.apollographql.apollo3.api.Query
class NewsData(
    val newsArticle: NewsArticle
) : Query.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsData) return false
        if (newsArticle != other.newsArticle) return false
        return true
    }

    override fun hashCode(): Int = newsArticle.hashCode()

    override fun toString(): String = "Data(newsArticle=$newsArticle)"
}
