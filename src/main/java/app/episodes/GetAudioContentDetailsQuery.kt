/*
 * Describes the GetAudioContentDetails GraphQL query, which looks up one content entry by id under
 * umbraco.content.byId and selects the audio fragment fields. The id constructor argument is
 * written as the only variable, document() supplies the query text, and adapter() turns the
 * response into AudioData through UmbracoDataAdapter.
 */
package app.episodes

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import adapter.Adapter
import app.graphql.adapter.UmbracoDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import json.JsonWriter

data class GetAudioContentDetailsQuery(val id: String) :
    GraphQLQuery<AudioData> {

    /**
     * Fixed operation identifier, returned as-is and independent of the id variable.
     */
    override fun id(): String = "d7c38781c5b9bfb4a318b1df0fd687eb4bb47e5fd12d1988b693db2c37d05f31"

    override fun name(): String = "GetAudioContentDetails"

    override fun document(): String =
        "query GetAudioContentDetails(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename ...AudioContentDetailFragment } } } }  fragment AudioContentDetailFragment on AudioTeaserDetailPublishedContent { __typename _id badges headline overline teaserOverline teaserHeadline category headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"4x3_large\") ... on ImagePublishedMedia { blurHashString } } text mediaId _url(mode: RELATIVE) duration relatedPodcast { _id _name _url } ... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent { author publishedAt { unixSeconds } } } }"

    override fun adapter(): Adapter<AudioData> =
        UmbracoDataAdapter.instance.obj(false)

    /**
     * Writes the single id variable; the document declares $id as ID!, so it must never be null,
     * which the non-null String type already ensures.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, this.id)
    }

  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
