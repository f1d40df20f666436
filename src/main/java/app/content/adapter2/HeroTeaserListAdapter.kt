/*
 * Reads HeroReelDetail from an object whose "heroTeaserList" array is parsed element by element
 * with TeaserAdapter.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.HeroReelDetail
import app.content5.HeroTeaserList
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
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
        var entry: List<HeroTeaserList?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() sits inside list(), so each element may be JSON null and becomes a
                // null entry; for example, [{...}, null] gives a two-item list whose second item
                // is null. The list itself has no nullable() wrapper, so entry stays null only
                // when the key is absent.
                0 -> entry = TeaserAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return HeroReelDetail(
            heroTeaserList = entry,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeroReelDetail) = throw UnsupportedOperationException()
}
