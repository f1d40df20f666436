package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.HeaderImageUri
import app.content5.Show
import context.AdapterContext
import json.JsonReader

object ShowAdapter : ResponseAdapter<Show> {
    @JvmField
    val FIELD_NAMES = listOf("title", "stationName", "headerImage", "progressBarColor", "mediaId")

    /**
     * All five fields are optional and none is forced non-null. A Show may therefore arrive with
     * any mix of title, stationName, headerImage, progressBarColor and mediaId missing.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Show {
        var title: String? = null
        var stationName: String? = null
        var headerImage: HeaderImageUri? = null
        var progressBarColor: String? = null
        var mediaId: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> stationName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // headerImage is an object holding a uri key, parsed by UriAdapter2, not a plain
                // string.
                2 -> headerImage = G0_2.a(
                    G0_2.b(UriAdapter2, false),
                ).fromJson(reader, adapterContext)
                3 -> progressBarColor = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> mediaId = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return Show(
            title = title,
            stationName = stationName,
            headerImage = headerImage,
            progressBarColor = progressBarColor,
            mediaId = mediaId
        )
    }
}
