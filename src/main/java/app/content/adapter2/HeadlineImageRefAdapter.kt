package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.AudioTeaserDetailPublishedContent
import app.content5.HeaderImageSource1
import context.AdapterContext
import json.JsonReader

object HeadlineImageRefAdapter : ResponseAdapter<AudioTeaserDetailPublishedContent> {

    @JvmField
    val FIELD_NAMES = listOf("headline", "headerImage")

    /**
     * Same shape as HeadlineImageAdapter, but headerImage is read with imageMediaAdapter into
     * HeaderImageSource1. Both fields are forced with !!, so a missing one throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AudioTeaserDetailPublishedContent {
        var headline: String? = null
        var headerImage: HeaderImageSource1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headline = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> headerImage = G0_2.b(imageMediaAdapter, true).fromJson(reader, adapterContext)
                else -> break
            }
        }

        return AudioTeaserDetailPublishedContent(
            headline = headline!!,
            headerImage = headerImage!!
        )
    }
}
