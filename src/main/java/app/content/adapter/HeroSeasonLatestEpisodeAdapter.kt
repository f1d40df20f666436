package app.content.adapter

import app.content.adapter.PublishedContentAdapter.Companion.videoTeaser
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.HeroSection2
import app.evtaza.HeroSeasonLatestEpisode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object HeroSeasonLatestEpisodeAdapter : Adapter<HeroSection2> {
    val RESPONSE_NAMES = listOf("heroSeasonLatestEpisode")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeroSection2 {
        var heroSeasonLatestEpisode: HeroSeasonLatestEpisode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> heroSeasonLatestEpisode = videoTeaser.obj(true).nullable().fromJson(reader, adapterContext) as HeroSeasonLatestEpisode?
                else -> break
            }
        }

        // heroSeasonLatestEpisode is optional; with no matching field the result holds null
        // instead of throwing.
        return HeroSection2(
            heroSeasonLatestEpisode = heroSeasonLatestEpisode,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeroSection2) = throw UnsupportedOperationException()
}
