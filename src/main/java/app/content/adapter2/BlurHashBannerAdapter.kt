package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import app.content5.ImagePublishedMedia3
import context.AdapterContext
import json.JsonReader

/**
 * Builds ImagePublishedMedia3 from one optional blurHashString. Nothing is forced with !!, so a
 * missing key returns an object whose blurHashString is null.
 */
object BlurHashBannerAdapter : ResponseAdapter<ImagePublishedMedia3> {
    @JvmField
    val FIELD_NAMES = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ImagePublishedMedia3 {
        var blurHashString: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return ImagePublishedMedia3(
            blurHashString = blurHashString,
        )
    }
}
