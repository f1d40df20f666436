/*
 * Reads one playback event with three required fields: an integer playhead_seconds and the strings
 * timestamp and video_id. Each key maps to a local by its index in FIELD_NAMES. The object is
 * built once no further key matches. toJson always throws, so the adapter only reads.
 */
package playback.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import ixvetro.resume.PlaybackEvent
import ixvetro.resume.ResumeItem
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PlaybackEventAdapter : j_2<PlaybackEvent> {
  val FIELD_NAMES = listOf("playhead_seconds", "timestamp", "video_id")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ResumeItem {
    var playheadSeconds: Int? = null
    var timestamp: String? = null
    var videoId: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (true) { 
      when (reader.selectName(FIELD_NAMES)) {
        0 -> playheadSeconds = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> timestamp = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> videoId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // A missing key leaves its local null, and the matching !! throws NullPointerException. The
    // arguments are evaluated left to right, so an object holding only video_id fails first on
    // playheadSeconds.
    return PlaybackEvent(
      playheadSeconds!!,
      timestamp!!,
      videoId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResumeItem) = throw UnsupportedOperationException()
}
