/*
 * Reads MediaReelByConfiguration, whose only field "teaserList" is optional and decoded by
 * PageInfoAndItemsAdapter. An absent or null field gives a result with teaserList = null, and
 * serialising throws UnsupportedOperationException.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.MediaReelByConfiguration
import app.evtaza.TeaserList
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object TeaserListAdapter : j_2<MediaReelByConfiguration> {
    val RESPONSE_NAMES = listOf("teaserList")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MediaReelByConfiguration {
        var teaserList: TeaserList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) streams the nested object without buffering, so
                // PageInfoAndItemsAdapter gets one pass over it; nullable() handles a JSON null
                // before that adapter is reached.
                0 -> teaserList = PageInfoAndItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return MediaReelByConfiguration(
            teaserList = teaserList,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MediaReelByConfiguration) = throw UnsupportedOperationException()
}
