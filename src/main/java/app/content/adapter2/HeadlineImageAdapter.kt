package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.AudioPodcastPublishedContent
import app.content5.HeaderImageSource3
import context.AdapterContext
import json.JsonReader

object HeadlineImageAdapter : ResponseAdapter<AudioPodcastPublishedContent> {

    @JvmField
    val FIELD_NAMES = listOf("headline", "headerImage")

    /**
     * headline and headerImage are both required. Each is forced with !!, so either one missing
     * throws NullPointerException instead of returning a partial AudioPodcastPublishedContent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioPodcastPublishedContent {
        var headline: String? = null
        var headerImage: HeaderImageSource3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headline = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> headerImage = G0_2.b(imageMediaWrapperAdapter, true).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return AudioPodcastPublishedContent(
            headline = headline!!,
            headerImage = headerImage!!
        )
    }
}
