/*
 * Parses a video season's hero block into VodHeroSection from three optional fields. The latest
 * episode and the hero video are decoded by the polymorphic PublishedContentAdapter instances for
 * variants 2 and 3, and the logo by UriFieldAdapter. The polymorphic fields use obj(true), so the
 * reader they receive is buffered and can be rewound. Writing JSON throws.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.content.HeroVideoContent
import app.content.SlotProvider
import app.content.SeasonLatestEpisode
import app.content.NamedEntry
import app.content.VodHeroLogo
import app.content.VodHeroSection

object SeasonHeroAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("heroSeasonLatestEpisode", "heroLogo", "heroVideo")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var seasonLatestEpisode: SeasonLatestEpisode? = null
        var heroLogo: VodHeroLogo? = null
        var heroVideo: HeroVideoContent? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null passes through nullable() as null; the casts to NamedEntry? and
                // SlotProvider? throw ClassCastException if the adapter's result is not of that
                // type.
                0 -> seasonLatestEpisode = PublishedContentAdapter.videoTeaserAdapter.obj(true).nullable().fromJson(reader, adapterContext) as NamedEntry?
                1 -> heroLogo = UriFieldAdapter.obj(false).nullable().fromJson(reader, adapterContext) as VodHeroLogo?
                2 -> heroVideo = PublishedContentAdapter.videoTeaserRefAdapter.obj(true).nullable().fromJson(reader, adapterContext) as SlotProvider?
                else -> break@loop
            }
        }

        return VodHeroSection(
            heroSeasonLatestEpisode = seasonLatestEpisode,
            heroLogo = heroLogo,
            heroVideo = heroVideo,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
