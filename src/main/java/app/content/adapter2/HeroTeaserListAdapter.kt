package app.content.adapter2

import adapter.ResponseAdapter
import androidx.fragment.app.G0_2
import app.content5.HeroReelDetail
import app.content5.HeroTeaserList
import context.AdapterContext
import json.JsonReader
import util.HashUtils

/**
 *  Response builder for [HeroReelDetail].
 *
 *  @property [FIELD_NAMES]:
 *  - entry: the list of hero teasers, each read with [TeaserAdapter]
 */
object HeroTeaserListAdapter : ResponseAdapter<HeroReelDetail> {
    @JvmField
    val FIELD_NAMES = listOf("heroTeaserList")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HeroReelDetail {
        var entry: List<HeroTeaserList>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // heroTeaserList is read as a list, and each element goes through TeaserAdapter.
                // When the key is absent, entry stays null, so callers see null rather than a
                // list.
                0 -> entry = HashUtils.readList(
                    G0_2.a(
                        G0_2.b(TeaserAdapter, false),
                    ),
                    reader,
                    adapterContext,
                )
                else -> break
            }
        }

        return HeroReelDetail(
            entry = entry,
        )
    }
}
