/*
 * Checks that each StationType, turned into the query's station by toStation, is serialized in
 * GetStationDetailsQuery's variables as its own enum value, in entries order.
 */
package app.mapping

import app.core.GetStationDetailsQuery
import app.radio.model.StationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class StationMappingTest {

    @Test
    fun eachStationOfTheAppIsSentAsItsOwnStationEnumValue() {
        // As StationDetailsFetchCoroutine builds the query: GetStationDetailsQuery(type.toStation()).
        val sent = StationType.entries.map { type ->
            val writer = MapJsonWriter()
            // serializeVariables writes fields only, so it is wrapped in an object to give a Map
            // root whose "station" key can be read.
            writer.beginObject()
            GetStationDetailsQuery(type.toStation()).serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
            (writer.root() as Map<*, *>)["station"]
        }

        assertEquals(listOf("STATION_702", "STATION_947", "CAPE_TALK", "KFM"), sent)
    }
}
