package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.LivestreamDetailRef
import app.content5.Show
import context.AdapterContext
import json.JsonReader
import util.HashUtils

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
        var entry: List<Show>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Each livestreamTeaserList element is parsed by ShowAdapter. An absent key leaves
                // the list null in LivestreamDetailRef, and a repeated key replaces the earlier
                // list rather than merging.
                0 -> entry = HashUtils.readList(
                    G0_2.a(
                        G0_2.b(ShowAdapter, false),
                    ),
                    reader,
                    adapterContext,
                )
                else -> break
            }
        }

        return LivestreamDetailRef(
            livestreamTeaserList = entry,
        )
    }
}
