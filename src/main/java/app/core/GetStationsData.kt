package app.core

import q3.w_2

/**
 * stationsTab is required here, but its stationList may be null.
 */
public data class GetStationsData(
    public val stationsTab: StationsTabWithList,
) : w_2 {
    // Printed under the schema's type name.
    override fun toString(): String = "Data(stationsTab=$stationsTab)"
}
