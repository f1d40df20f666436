/*
 * Reads the vodHome object of the video page response, handing its one heroSection field to
 * SeasonHeroAdapter; like the other readers it only parses, and toJson throws
 * UnsupportedOperationException.
 */
package app.publishedcontent.parsers

import app.content.VodHeroSection
import app.content.VodHome
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** vodHome { heroSection { ... } } of GetEllevioVideoTvPage. */
object VodHomeContentAdapter : Adapter<VodHome> {
    @JvmField
    val fieldNames: List<String> = listOf("heroSection")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): VodHome {
        var heroSection: VodHeroSection? = null
        while (reader.selectName(fieldNames) == 0) {
            // A null or missing heroSection leaves VodHome.heroSection null; the cast throws
            // ClassCastException if SeasonHeroAdapter gives another type.
            heroSection = SeasonHeroAdapter.obj(false).nullable().fromJson(reader, adapterContext) as VodHeroSection?
        }
        return VodHome(heroSection = heroSection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodHome) = throw UnsupportedOperationException()
}
