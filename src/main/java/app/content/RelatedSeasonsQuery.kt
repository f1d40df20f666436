/*
 * Describes the Apollo query that looks content up by a season id and reaches its parent channel
 * show's name and child seasons. The id is sent as the single variable, and RelatedSeasonsAdapter
 * parses the response into UmbracoData. Queries compare and hash by seasonId alone.
 */
package app.content

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.publishedcontent.parsers.RelatedSeasonsAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class RelatedSeasonsQuery(
    val seasonId: String,
) : Query<UmbracoData> {
    override fun name(): String = "GetEllevioVideoTvRelatedSeasonsBySeasonId"

    /**
     * Operation id Apollo sends for persisted queries; it has to stay in step with document().
     */
    override fun id(): String = "0155c65a2e4a0972e0f681032f653151e384de0a18cde86c85ee2f2d34f4b08b"

    /**
     * Each \$ is escaped so Kotlin does not treat $id as a string template, and the text sent
     * holds the literal GraphQL variable $id.
     */
    override fun document(): String =
        "query GetEllevioVideoTvRelatedSeasonsBySeasonId(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename _parent { __typename ... on ChannelShowPublishedContent { _name _children { items { __typename ... on VideoSeasonPublishedContent { seasonNumber title _id } } } } } } } } }"

    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter() = RelatedSeasonsAdapter.obj(false)

    /**
     * Writes the one variable under the name id, matching the $id: ID! declaration; for seasonId
     * s42 the output is the pair id: "s42".
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // CustomScalarAdapters.Empty is passed instead of the given adapters, so the ID goes out
        // as a plain JSON string.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, seasonId)
    }

    /**
     * Two queries are equal exactly when their season ids match; hashCode uses the same field, so
     * equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedSeasonsQuery) return false

        if (seasonId != other.seasonId) return false

        return true
    }

    override fun hashCode(): Int = seasonId.hashCode()

    override fun toString() = "GetEllevioVideoTvRelatedSeasonsBySeasonIdQuery(id=$seasonId)"
}
