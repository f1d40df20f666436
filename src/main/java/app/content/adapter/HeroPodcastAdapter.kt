package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.HeroSection
import app.evtaza.Tag
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object HeroPodcastAdapter : Adapter<HeroSection> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeroSection {
    var _heroPodcastLatestEpisode: Tag? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This is the only branch in this file that passes true to G0_2.b, with the shared audio
        // teaser adapter.
        0 -> _heroPodcastLatestEpisode = PublishedContentAdapter.audioTeaser.obj(true).nullable().fromJson(reader, adapterContext) as Tag?
        else -> break
      }
    }
    // A missing heroPodcastLatestEpisode yields a HeroSection holding null.
    return HeroSection(
        _heroPodcastLatestEpisode
    )
  }

  val RESPONSE_NAMES = listOf("heroPodcastLatestEpisode")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeroSection) = throw UnsupportedOperationException()
}
