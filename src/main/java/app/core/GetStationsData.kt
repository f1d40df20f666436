package app.core

import com.apollographql.apollo3.api.Query
/**
 * stationsTab is required here, but its stationList may be null.
 */
public data class GetStationsData(
    public val stationsTab: StationsTabWithList,
) : Query.Data {
    // Printed under the schema's type name.
    override fun toString(): String = "Data(stationsTab=$stationsTab)"
}
