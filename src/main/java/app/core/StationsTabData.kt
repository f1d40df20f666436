package app.core

import com.apollographql.apollo3.api.Query
/**
 * stationsTab is required in the root data, unlike the nested currentShows.
 */
public data class StationsTabData(
    public val stationsTab: StationsTab,
) : Query.Data {
    // Printed under the schema's type name.
    override fun toString(): String = "Data(stationsTab=$stationsTab)"
}
