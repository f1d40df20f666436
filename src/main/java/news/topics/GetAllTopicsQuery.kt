package news.topics

import A.v0_2
import androidx.fragment.app.G0_2
import app.graphql.adapters2.NewsArticleAdapter
import q3.A_2
import q3.k_2
import u3.e_2

class GetAllTopicsQuery : A_2 {

    override fun name(): String = "GetAllTopics"

    override fun id(): String =
        "e7e3177903f5fbf48a0db50380ab7d9a0e665c53f8d1dcc5c3384f17b1bdf527"

    override fun b(): String = "query GetAllTopics { newsArticle { topics { items } } }"

    override fun a(): v0_2 = G0_2.b(NewsArticleAdapter, false)

    // The query has no variables to write.
    override fun c(
        writer: e_2,
        customScalarAdapters: k_2
    ) {
    }

    /**
     * Every instance equals every other because the query holds no state, and hashCode comes from
     * the class so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && this.javaClass == other.javaClass

    override fun hashCode(): Int = GetAllTopicsQuery::class.hashCode()
}
