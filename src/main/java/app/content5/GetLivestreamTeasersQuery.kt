/*
 * Defines the GetLivestreamTeasers GraphQL operation. document() supplies the query text,
 * serializeVariables() writes its single variable, and adapter() supplies the parser that turns
 * the response into ExploreData. One request reads the current shows from the stations tab and the
 * livestream teaser station and media ids from the home explore section. The selected fields match
 * Item, BaseDetailPageContent, ImageBlurHash and LivestreamTeaserList. name(), id() and
 * rootField() return fixed values that do not depend on the variables.
 */
package app.content5

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import adapter.Adapter
import com.apollographql.apollo3.api.obj
import app.content.adapter2.HomeTabsAdapter
import app.graphql.EnumAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import types.ChargerStatus
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import json.JsonWriter

data class GetLivestreamTeasersQuery(
    val variables: Optional.Present<ChargerStatus>
) : GraphQLQuery<ExploreData> {
    override fun adapter(): Adapter<ExploreData> = HomeTabsAdapter.obj(false)
    /**
     * Only explore receives $mediaType, and stationsTab ignores it. __typename is requested on
     * teaserDetail and headerImage so the inline fragments can be told apart when the response is
     * parsed. Header images are requested as absolute URLs in the 4x5_medium crop.
     */
    override fun document(): String =
        "query GetLivestreamTeasers(" +
                "\$mediaType: MediaType)" +
                " { " +
                "stationsTab { " +
                "currentShows { " +
                "items { " +
                "durationInSeconds endTimeUnixSeconds startTimeUnixSeconds station headline fallbackHeaderImage teaserDetail" +
                " { " +
                "__typename " +
                "... on BaseDetailPagePublishedContent " +
                "{ " +
                "_id " +
                "headline" +
                " " +
                "headerImage { " +
                "__typename " +
                "_url(mode: ABSOLUTE, cropAlias: \"4x5_medium\") " +
                "... on ImagePublishedMedia { " +
                "blurHashString " +
                "} " +
                "} " +
                "} " +
                "} " +
                "} " +
                "} " +
                "} " +
                "homeContent { " +
                "explore(mediaType: \$mediaType) { " +
                "livestreamDetail { " +
                "livestreamTeaserList { " +
                "station " +
                "mediaId " +
                "} " +
                "}" +
                " }" +
                " }" +
                " }" +
                ""

    override fun name(): String = "GetLivestreamTeasers"
    /**
     * Returns a constant identifier string that is the same for every set of variables.
     */
    override fun id(): String = "1305a3da135a0005c1cc334b78dab637e724f1a23850021569cddc4a00dd9914"
    /**
     * Writes exactly one key, mediaType. Because variables is always Optional.Present, the key is
     * always written, and its value is encoded with the nullable charger status adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        val value = variables.value
        writer.name("mediaType")
        // Always written with the empty scalar adapters, not the ones passed in
        EnumAdapter.chargerStatusAdapter.nullable()
            .toJson(writer, CustomScalarAdapters.Empty, value)
    }

    override fun toString(): String = "GetLivestreamTeasersQuery(mediaType=$variables)"

    /**
     * Builds a bare field named data on the Query type, with no arguments or selections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
