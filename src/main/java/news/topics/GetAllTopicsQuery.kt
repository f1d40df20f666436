/*
 * GraphQL query with no variables that asks for newsArticle.topics.items. It decodes the reply
 * into NewsData through NewsArticleAdapter, whose nesting follows NewsData, NewsArticle and
 * Topics. Name, id and document are fixed strings, so every instance describes the same operation.
 */
package news.topics

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters2.NewsArticleAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class GetAllTopicsQuery : Query<NewsData> {

    override fun name(): String = "GetAllTopics"

    override fun id(): String =
        "e7e3177903f5fbf48a0db50380ab7d9a0e665c53f8d1dcc5c3384f17b1bdf527"

    override fun document(): String = "query GetAllTopics { newsArticle { topics { items } } }"

    override fun adapter(): Adapter<NewsData> = NewsArticleAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    // The query has no variables to write.
    override fun serializeVariables(
        writer: e_2,
        customScalarAdapters: k_2
    ) {
    }

    /**
     * Instances hold no state, so any two are equal. hashCode uses the class, so equal instances
     * hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && this.javaClass == other.javaClass

    override fun hashCode(): Int = GetAllTopicsQuery::class.hashCode()
}
