/*
 * Produces the livestream branch of ExploreDetail by parsing the "livestreamTeaserList" array with
 * ShowAdapter into LivestreamDetailRef. Every field below this level is optional.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.LivestreamDetailRef
import app.content5.Show
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
/**
 *  Response builder for [LivestreamDetailRef].
 *  Each [LivestreamDetailRef] consists of the following data:
 *
 *  @property [entry] the list of livestream teasers, each read with [ShowAdapter].
 */

object LivestreamTeaserListAdapter2 : ResponseAdapter<LivestreamDetailRef> {
    @JvmField
    val FIELD_NAMES = listOf("livestreamTeaserList")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): LivestreamDetailRef {
        var entry: List<Show?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This is a list of nullable shows, so a null element is kept as a null entry
                // rather than dropped, and the list size matches the JSON array.
                0 -> entry = ShowAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
                else -> break
            }
        }

        // entry is not forced, so a missing key gives livestreamTeaserList = null.
        return LivestreamDetailRef(
            livestreamTeaserList = entry,
        )
    }

    /**
     * Serialisation is not supported and throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamDetailRef) = throw UnsupportedOperationException()
}
