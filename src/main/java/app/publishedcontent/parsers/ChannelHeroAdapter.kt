/*
 * Reads a channel's hero block into a HeroSection by sending each of three known fields to its own
 * adapter; fields missing from the JSON stay null. The cover image and the latest podcast episode
 * are read through obj(true), which buffers the object in memory. The episode's
 * PublishedContentAdapter needs that buffer because it rewinds the reader to read a fragment from
 * the same object. The logo is read unbuffered, and writing JSON throws.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.content.HeroCoverImage
import app.content.HeroLogo
import app.content.HeroSection
import app.content.LabeledItem

object ChannelHeroAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("heroCoverImage", "heroLogo", "heroPodcastLatestEpisode")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var heroCoverImage: HeroCoverImage? = null
        var heroLogo: HeroLogo? = null
        var heroPodcastLatestEpisode: LabeledItem? = null

        // Field order in the JSON does not matter: selectName maps each name to its list index,
        // and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> heroCoverImage = HeroCoverImageAdapter.obj(true).nullable().fromJson(reader, adapterContext) as HeroCoverImage?
                1 -> heroLogo = HeroLogoAdapter.obj(false).nullable().fromJson(reader, adapterContext) as HeroLogo?
                2 -> heroPodcastLatestEpisode = PublishedContentAdapter.audioTeaserAdapter.obj(true).nullable().fromJson(reader, adapterContext) as LabeledItem?
                else -> break@loop
            }
        }

        return HeroSection(
            heroCoverImage = heroCoverImage,
            heroLogo = heroLogo,
            heroPodcastLatestEpisode = heroPodcastLatestEpisode,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
