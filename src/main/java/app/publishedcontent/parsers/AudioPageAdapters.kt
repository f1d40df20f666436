/*
 * Parses the audio page response down to the hero section, one adapter per JSON object, with a
 * parent reading each child object through the child's adapter wrapped in obj. These adapters only
 * read: toJson throws UnsupportedOperationException. Each fromJson relies on selectName returning
 * a name's index in its fieldNames list and -1 once the object has no more fields, skipping names
 * it does not list. A field that appears twice keeps its last value. Fields asserted with !!
 * (catchup, __typename, cursor) throw a NullPointerException when absent.
 */
package app.publishedcontent.parsers

import app.content.AodHome
import app.content.Catchup
import app.content.Data
import app.content.Edge
import app.content.HeroCoverImage
import app.content.HeroLogo
import app.content.HeroSection
import app.content.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/*
 * The GetEllevioAudioPage tree above the hero section: Data -> catchup -> aodHome -> heroSection,
 * and the parts of the hero section ChannelHeroAdapter and EdgesAdapter read.
 */

/** The root adapter of GetEllevioAudioPageQuery. */
object ResponseParsers : Adapter<Data> {
    @JvmField
    val fieldNames: List<String> = listOf("catchup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data {
        var catchup: Catchup? = null
        // The loop runs while the next name is catchup (index 0) and stops at the -1 that marks
        // the end of the object.
        while (reader.selectName(fieldNames) == 0) {
            // obj(false) opens and closes the catchup object around AudioCatchupAdapter's reads
            // without buffering it, and there is no nullable() here, unlike aodHome below.
            catchup = AudioCatchupAdapter.obj(false).fromJson(reader, adapterContext)
        }
        return Data(catchup = catchup!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}

object AudioCatchupAdapter : Adapter<Catchup> {
    @JvmField
    val fieldNames: List<String> = listOf("aodHome")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Catchup {
        var aodHome: AodHome? = null
        while (reader.selectName(fieldNames) == 0) {
            // nullable() lets aodHome be JSON null, which leaves Catchup.aodHome null, as a
            // missing field does.
            aodHome = AodHomeAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        }
        return Catchup(aodHome = aodHome)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Catchup) = throw UnsupportedOperationException()
}

object AodHomeAdapter : Adapter<AodHome> {
    @JvmField
    val fieldNames: List<String> = listOf("heroSection")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AodHome {
        var heroSection: HeroSection? = null
        while (reader.selectName(fieldNames) == 0) {
            // The cast narrows ChannelHeroAdapter's result and throws ClassCastException if that
            // result is not a HeroSection.
            heroSection = ChannelHeroAdapter.obj(false).nullable().fromJson(reader, adapterContext) as HeroSection?
        }
        return AodHome(heroSection = heroSection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AodHome) = throw UnsupportedOperationException()
}

/** heroCoverImage { __typename ... on MediaWithCrops { uri } }: the crop part is read on a second pass. */
object HeroCoverImageAdapter : Adapter<HeroCoverImage> {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeroCoverImage {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        // rewind sends the reader back to the start of this object so the MediaWithCrops fields
        // can be selected from the beginning; it needs a reader that can rewind, such as the
        // buffered one obj(true) gives.
        reader.rewind()
        val onMediaWithCrops = UriObjectAdapter.parseUri(reader, adapterContext)
        // An image object without __typename throws here, after the second pass has already run.
        return HeroCoverImage(__typename = __typename!!, onMediaWithCrops = onMediaWithCrops)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeroCoverImage) = throw UnsupportedOperationException()
}

object HeroLogoAdapter : Adapter<HeroLogo> {
    @JvmField
    val fieldNames: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeroLogo {
        var uri: String? = null
        while (reader.selectName(fieldNames) == 0) {
            // A JSON null uri and a missing uri both leave HeroLogo.uri null.
            uri = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        return HeroLogo(uri = uri)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeroLogo) = throw UnsupportedOperationException()
}

/** One edge of relatedPodcast._children: cursor, and the node read by audioTeaserRefAdapter. */
object EdgeAdapter : Adapter<Edge> {
    @JvmField
    val fieldNames: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge {
        var cursor: String? = null
        var node: Node? = null
        // Both fields may come in any order; the when branches follow the indices of fieldNames,
        // so reordering that list changes which adapter reads which value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> cursor = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) reads the node into a buffer first, so the wrapped adapter can go over
                // it more than once; the cast throws ClassCastException if the result is not a
                // Node.
                1 -> node = PublishedContentAdapter.audioTeaserRefAdapter.obj(true).nullable().fromJson(reader, adapterContext) as Node?
                else -> break@loop
            }
        }
        // A missing cursor throws, while a missing or null node leaves node null.
        return Edge(cursor = cursor!!, node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) = throw UnsupportedOperationException()
}
