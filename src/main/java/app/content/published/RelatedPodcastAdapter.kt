package app.content.published

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import context.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

abstract class RelatedPodcastAdapter : ResponseAdapter<AudioTeaserRelatedPodcast> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("relatedPodcast")

        @JvmStatic
        fun readRelatedPodcast(reader: JsonReader, adapterContext: CustomScalarAdapters): AudioTeaserRelatedPodcast {
            var relatedPodcast = null as AudioPodcast?

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> {
                        // read returns Any, so the result is cast to AudioPodcast?, and a null
                        // passes that cast. relatedPodcast stays null when the field never
                        // appears.
                        relatedPodcast = TeaserListItemAdapter.AUDIO_PODCAST.obj(true).nullable()
                            .fromJson(reader, adapterContext) as AudioPodcast?
                    }

                    else -> break
                }
            }

            return AudioTeaserRelatedPodcast(
                relatedPodcast = relatedPodcast
            )
        }
    }
}
