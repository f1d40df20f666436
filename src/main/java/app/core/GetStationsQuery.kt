/*
 * Describes the GraphQL operation that lists every station with its id, media id, enum value, name
 * and contact fields, and takes no variables. The client sends the companion's document, id and
 * name and parses the response into GetStationsData through StationsTabPageAdapter.
 */
package app.core

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.radio.adapter.StationsTabPageAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 *  Query for the list of stations.
 */
public class GetStationsQuery : Query<GetStationsData> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: k_2) {
        // The query has no variables.
    }

    public override fun adapter(): Adapter<GetStationsData> = StationsTabPageAdapter.obj(false)

    public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * The query holds no state, so any two instances count as equal.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == GetStationsQuery::class.java

    /**
     * Agrees with equals: every instance returns the same hash, taken from the class.
     */
    override fun hashCode(): Int = GetStationsQuery::class.hashCode()

    public companion object {
        public val OPERATION_ID: String =
                "8aabbcaac5fe74c6a92e5fa8d936ae46e6b5e766f5e3edd93971765c6277da9a"

        public val OPERATION_NAME: String = "GetStations"

        public val OPERATION_DOCUMENT: String =
                "query $OPERATION_NAME { stationsTab { stationList { items { id mediaId station stationName contactMail contactWhatsapp } } } }"
    }
}
