package app.core

import q3.w_2

/**
 * stationsTab is required in the root data, unlike the nested currentShows.
 */
public data class StationsTabData(
    public val stationsTab: StationsTab,
) : w_2 {
    // Printed under the schema's type name.
    override fun toString(): String = "Data(stationsTab=$stationsTab)"
}
