package playback.adapter

import ixvetro.resume.PlaybackEvent
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object PlaybackEventAdapter : j_2<PlaybackEvent> {
  val FIELD_NAMES = listOf("playhead_seconds", "timestamp", "video_id")

  override fun f(reader: d_2, adapterContext: n_2): PlaybackEvent {
    var playheadSeconds: Int? = null
    var timestamp: String? = null
    var videoId: String? = null
    while (true) { 
      when (reader.e0(FIELD_NAMES)) {
        0 -> playheadSeconds = c_2.b.a(reader, k_2.b)
        1 -> timestamp = c_2.a.a(reader, k_2.b)
        2 -> videoId = c_2.a.a(reader, k_2.b)
        else -> break
      }
    }
    // All three fields are required; if any is absent, its !! throws NullPointerException and no
    // event is built.
    return PlaybackEvent(
      playheadSeconds!!,
      timestamp!!,
      videoId!!
    )
  }
}
