/*
 * Describes the EPG GraphQL operation to Apollo. It supplies the query text, writes the station
 * and date variables into the request JSON, and names the adapter that parses the response into
 * Data. The fields selected in DOCUMENT must stay in line with the model classes and the response
 * adapter, or parsing fails.
 */
package epg

import adapter.EpgDataResponseAdapter
import search.adapters.StationsTabAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.Station

data class GetEpgDataQuery(val station: Station, val date: String) : Query<epg.Data> {

    override fun document() = DOCUMENT
    override fun name() = OPERATION_NAME
    override fun id() = "cd4869ca129f53e812f9cb188841b3cd5e0c73006a42792fab45fb7adc8381a6"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("station")
        // The station goes out as its enum raw value, matching the StationEnum variable type.
        writer.value(station.rawValue)
        writer.name("date")
        // The date is a plain String scalar, so it needs no custom adapters.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, date)
    }

    override fun adapter(): Adapter<epg.Data> {
        // Wrapped as an unbuffered object adapter around the shared response adapter.
        return EpgDataResponseAdapter.obj(false)
    }

    /**
     * The root field is named data, with type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object {
        const val OPERATION_NAME = "GetEpgDataQuery"
        // Both variables are non-null; header image URLs are requested absolute with the
        // circle_large crop.
        val DOCUMENT: String = "query GetEpgDataQuery(\$station: StationEnum!, \$date: String!) { stationsTab { epg(station: \$station, date: \$date) { items { fallbackHeaderImage teaserDetail { __typename ... on BaseDetailPagePublishedContent { _id headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"circle_large\") ... on ImagePublishedMedia { blurHashString } } headline } } durationInSeconds startTimeUnixSeconds headline } } } }"
    }
}
