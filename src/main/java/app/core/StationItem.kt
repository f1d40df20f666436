/*
 * Holds one station from the GetStations response: its id, media id, enum station, name and
 * contact mail and WhatsApp fields, any of which may be null.
 */
package app.core

import app.type.Station

public data class StationItem(
    public val id: String?,
    public val mediaId: String?,
    public val station: Station?,
    public val stationName: String?,
    public val contactMail: String?,
    public val contactWhatsapp: String?,
) {
    // Printed under the schema's type name.
    override fun toString(): String =
        "Item(id=$id, mediaId=$mediaId, station=$station, stationName=$stationName, contactMail=$contactMail, contactWhatsapp=$contactWhatsapp)"
}
