/*
 * Reads one livestream teaser show: four optional strings and an optional header image object
 * parsed by UriAdapter2. No field is forced, so an empty object still produces a Show whose values
 * are all null.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.HeaderImageUri
import app.content5.Show
import context.AdapterContext
import json.JsonReader

object ShowAdapter : ResponseAdapter<Show> {
    @JvmField
    val FIELD_NAMES = listOf("title", "stationName", "headerImage", "progressBarColor", "mediaId")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Show {
        var title: String? = null
        var stationName: String? = null
        var headerImage: HeaderImageUri? = null
        var progressBarColor: String? = null
        var mediaId: String? = null

        // The loop label lets the else branch leave the while, so reading stops at the first
        // selectName result outside 0 to 4.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> stationName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // headerImage is the only nested object here, and nullable() turns a JSON null
                // into a null HeaderImageUri.
                2 -> headerImage = UriAdapter2.obj(false).nullable().fromJson(reader, adapterContext)
                3 -> progressBarColor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> mediaId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        // Every value is passed as read, so each Show property may be null and callers must handle
        // that.
        return Show(
            title = title,
            stationName = stationName,
            headerImage = headerImage,
            progressBarColor = progressBarColor,
            mediaId = mediaId
        )
    }

    /**
     * Only parsing is supported, and toJson throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Show) = throw UnsupportedOperationException()
}
