package app.content.published

import androidx.fragment.app.G0_2
import context.CustomScalarAdapters
import graphql.ResponseAdapter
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
                        relatedPodcast = G0_2.a(G0_2.b(TeaserListItemAdapter.AUDIO_PODCAST, true))
                            .read(reader, adapterContext) as AudioPodcast?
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
