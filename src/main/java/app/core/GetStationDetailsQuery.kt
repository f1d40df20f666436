/*
 * Describes the GraphQL operation that fetches the shows now airing on one station, with their
 * times, headline and teaser detail. The client sends the companion's document, id and name,
 * writes the station through serializeVariables, and parses the response into StationsTabData with
 * the adapter from StationsTabAdapter.
 */
package app.core

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.radio.adapter.StationsTabAdapter
import app.type.Station
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

public data class GetStationDetailsQuery(
    public val station: Station,
) : Query<StationsTabData> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: k_2) {
        // Writes the station as its raw string value, under the name the document declares as its
        // non-null station variable.
        writer.name("station")
        writer.value(station.rawValue)
    }

    public override fun adapter(): Adapter<StationsTabData> = StationsTabAdapter.obj(false)

    public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    public companion object {
        public val OPERATION_ID: String =
                "74f6e52bea86002e204a5b1cda06f784659d159b461e4532e063871c683c6a8c"

        public val OPERATION_NAME: String = "GetStationDetailsQuery"

        // Asks for the header image URL as an absolute URL with the circle_large crop alias;
        // blurHashString comes back only when the image is ImagePublishedMedia.
        public val OPERATION_DOCUMENT: String =
                "query $OPERATION_NAME(${'$'}station: StationEnum!) { stationsTab { currentShows(station: ${'$'}station) { items { durationInSeconds endTimeUnixSeconds startTimeUnixSeconds station headline teaserDetail { __typename ... on BaseDetailPagePublishedContent { _id headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"circle_large\") ... on ImagePublishedMedia { blurHashString } } } backgroundColor } } } } }"
    }
}
