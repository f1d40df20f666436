package app.content.graphql

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.ResponseAdapter
import json.ResponseReader

abstract class MelvaTraParser : ResponseAdapter<VideoMelvaTra> {
  companion object {
    val FIELD_NAMES = listOf("episodeList")

    fun parse(reader: ResponseReader, adapterContext: AdapterContext): VideoMelvaTra {
      var episodeList: EpisodeList? = null
      // A plain break inside when leaves this while loop.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> episodeList = G0_2.a(G0_2.b(ConnectionAdapter, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // episodeList stays null if the field never appears.
      return VideoMelvaTra(
          episodeList = episodeList
      )
    }
  }
}
