/*
 * Parses one schedule entry into a StationShowItem: three nullable integers for duration, end time
 * and start time, an optional station enum, a headline and a nested teaser detail. Keys may arrive
 * in any order, and any that are absent leave their field null. The teaser detail is handed to
 * PublishedMediaAdapter in its podcast content mode.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.EnumAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.StationShowItem
import app.core.TeaserDetail
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import type.Station
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ScheduleItemAdapter : j_2<StationShowItem> {
    /**
     * Each key's position is the index matched in fromJson, so reordering this list requires
     * reordering the when branches to match.
     */
    val RESPONSE_KEYS =
        listOf("durationInSeconds", "endTimeUnixSeconds", "startTimeUnixSeconds", "station", "headline", "teaserDetail")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): StationShowItem {
        var duration: Int? = null
        var endTime: Int? = null
        var startTime: Int? = null
        var station: Station? = null
        var headline: String? = null
        var teaserDetail: TeaserDetail? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> duration = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> endTime = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> startTime = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // 10 is the reader's null token
                3 -> station = if (reader.peek() == JsonReader.Token.NULL) {
                    // Skipping consumes the null token so the next selectName starts at the
                    // following key. A non-null value is decoded by the enum adapter and cast to
                    // Station.
                    reader.skipValue()
                    null
                } else {
                    EnumAdapter.stationAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Station
                }
                4 -> headline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) buffers the nested object so PublishedMediaAdapter can rewind and
                // reread it; nullable() lets a JSON null give a null teaserDetail.
                5 -> teaserDetail = PublishedMediaAdapter.PODCAST_CONTENT.obj(true).nullable().fromJson(reader, adapterContext) as TeaserDetail?
                else -> {
                    // Built once selectName finds no further listed key; for an empty object every
                    // field is null.
                    return StationShowItem(
                        durationInSeconds = duration,
                        endTimeUnixSeconds = endTime,
                        startTimeUnixSeconds = startTime,
                        station = station,
                        headline = headline,
                        teaserDetail = teaserDetail
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationShowItem) = throw UnsupportedOperationException()
}
