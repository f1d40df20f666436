package app.core

import A.v0_2
import androidx.fragment.app.G0_2
import app.radio.adapter.StationsTabPageAdapter
import q3.A_2
import q3.k_2
import u3.e_2

/**
 *  Query for the list of stations.
 */
public class GetStationsQuery : A_2 {
    public override fun b(): String = OPERATION_DOCUMENT

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun c(writer: e_2,
            customScalarAdapters: k_2) {
        // The query has no variables.
    }

    public override fun a(): v0_2 = G0_2.b(StationsTabPageAdapter, false)

    /**
     * The query holds no state, so any two instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == GetStationsQuery::class.java

    override fun hashCode(): Int = GetStationsQuery::class.hashCode()

    public companion object {
        public val OPERATION_ID: String =
                "8aabbcaac5fe74c6a92e5fa8d936ae46e6b5e766f5e3edd93971765c6277da9a"

        // This differs from the class name, and OPERATION_DOCUMENT embeds this value.
        public val OPERATION_NAME: String = "GetStations"

        // The selection must match StationItem's fields, and the query takes no variables.
        public val OPERATION_DOCUMENT: String =
                "query $OPERATION_NAME { stationsTab { stationList { items { id mediaId station stationName contactMail contactWhatsapp } } } }"
    }
}
