package app.radio.adapter

import app.graphql.EnumAdapter
import l6.n_2
import app.core.StationItem
import q3.c_2
import q3.j_2
import q3.k_2
import type.Station
import u3.d_2

/**
 * Builds a StationItem even when no key matches, since every field is nullable.
 */
object StationEntryAdapter : j_2<StationItem> {
    val RESPONSE_KEYS =
        listOf("id", "mediaId", "station", "stationName", "contactMail", "contactWhatsapp")

    override fun f(reader: d_2, adapterContext: n_2): StationItem {
        var id: String? = null
        var mediaId: String? = null
        var station: Station? = null
        var stationName: String? = null
        var contactMail: String? = null
        var contactWhatsapp: String? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                // 10 is the reader's null token
                0 -> id = if (reader.peek() == 10) {
                    reader.skipValue()
                    null
                } else {
                    c_2.a.a(reader, k_2.b)
                }
                1 -> mediaId = c_2.e.a(reader, k_2.b)
                // Same null handling as for id, so the enum adapter never reads a null token.
                2 -> station = if (reader.peek() == 10) {
                    reader.skipValue()
                    null
                } else {
                    EnumAdapter.enumAdapterThird.a(reader, k_2.b)
                }
                3 -> stationName = c_2.e.a(reader, k_2.b)
                4 -> contactMail = c_2.e.a(reader, k_2.b)
                5 -> contactWhatsapp = c_2.e.a(reader, k_2.b)
                else -> {
                    return StationItem(
                        id = id,
                        mediaId = mediaId,
                        station = station,
                        stationName = stationName,
                        contactMail = contactMail,
                        contactWhatsapp = contactWhatsapp
                    )
                }
            }
        }
    }
}
