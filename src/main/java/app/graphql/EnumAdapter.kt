/*
 * Converts GraphQL enum values between their JSON string form and one of three Kotlin enums, with
 * one adapter class whose integer kind selects the enum. The companion holds one shared instance
 * per kind.
 */
package app.graphql

import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import types.ChargerStatus
import types.ConnectorType
import types.Station

// kind picks the enum: 0 = ChargerStatus, 1 = ConnectorType, anything else = Station
class EnumAdapter(@JvmField val kind: Int) : Adapter<Any>
{
    /**
     * The string is matched against each constant's rawValue, and an unknown string falls back to
     * UNKNOWN__ rather than failing. A null string throws through the !! operator.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = reader.nextString()!!.let { v ->
        when (kind)
        {
            0 -> ChargerStatus.values().find { it.rawValue == v } ?: ChargerStatus.UNKNOWN__
            1 -> ConnectorType.values().find { it.rawValue == v } ?: ConnectorType.UNKNOWN__
            else -> Station.values().find { it.rawValue == v } ?: Station.UNKNOWN__
        }
    }

    /**
     * The cast throws if value is not the enum that kind selects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any)
    {
        when (kind)
        {
            0 -> writer.value((value as ChargerStatus).rawValue)
            1 -> writer.value((value as ConnectorType).rawValue)
            else -> writer.value((value as Station).rawValue)
        }
    }

    companion object
    {
        @JvmField
        val chargerStatusAdapter = EnumAdapter(0)

        @JvmField
        val connectorTypeAdapter = EnumAdapter(1)

        @JvmField
        val stationAdapter = EnumAdapter(2)
    }
}
