package app.core

/**
 * toString prints StationsTab, the schema type name, not this class name.
 */
public data class StationsTabWithList(
    public val stationList: StationList?,
) {
    // Printed under the schema's type name.
    override fun toString(): String = "StationsTab(stationList=$stationList)"
}
