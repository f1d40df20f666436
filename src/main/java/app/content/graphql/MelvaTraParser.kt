/*
 * Decodes the episodeList field of a video into VideoMelvaTra, delegating the connection body to
 * ConnectionAdapter.
 */
package app.content.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class MelvaTraParser : ResponseAdapter<VideoMelvaTra> {
  companion object {
    val FIELD_NAMES = listOf("episodeList")

    fun parse(reader: JsonReader, adapterContext: CustomScalarAdapters): VideoMelvaTra {
      var episodeList: EpisodeList? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // An absent or null episodeList stays null. Otherwise the connection object is read
          // unbuffered.
          0 -> episodeList = ConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return VideoMelvaTra(
          episodeList = episodeList
      )
    }
  }
}
