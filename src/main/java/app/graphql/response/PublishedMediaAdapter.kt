/*
 * Turns a polymorphic published-media object into one of four model types, chosen by adapter kind
 * and by __typename. Kind 0 yields RadioDetailPublishedContent or OtherPublishedContent and reads
 * the shared content fields through PublishedContentAdapter; other kinds yield ImageMedia or
 * ImagePublishedMedia, with a blur hash from BlurHashAdapter. Each branch first reads the typename
 * fields, then rewinds the reader so the helper can select its own fields from the start, so the
 * reader must support rewind. Results are returned as Any, and callers cast them.
 */
package app.graphql.response

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.feed.parse.BlurHash
import app.feed.parse.FeedSource
import app.feed.parse.ImageMedia
import app.feed.parse.ImagePublishedMedia
import app.feed.parse.OtherPublishedContent
import app.feed.parse.RadioDetailPublishedContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import app.graphql.context.AdapterContext

// Kind 0 reads radio detail content, any other kind reads image media.
internal class PublishedMediaAdapter(val kind: Int) :
    ResponseAdapter<Any> {

    /**
     * The result depends on both inputs: for example, kind 1 with typename ImagePublishedMedia
     * gives ImageMedia, while kind 1 with any other typename gives ImagePublishedMedia.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Any {
        when (kind) {
            0 -> {
                // readTypename picks the branch; the loop below may then replace typename with
                // values read at index 0, and the replaced value is what the result stores.
                var typename: String = reader.readTypename()
                when (typename) {
                    "RadioDetailPublishedContent" -> {
                        while (reader.selectName(TypenameFieldNamesCopy.fieldNames) == 0) {
                            typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                        // readContent only selects fields, so the reader goes back to the start of
                        // the object first.
                        reader.rewind()
                        val content = PublishedContentAdapter.readContent(reader, adapterContext)

                        // This exact typename always carries content, read without condition from
                        // the start of the object.
                        return RadioDetailPublishedContent(
                            typename,
                            content
                        )
                    }
                    else -> {
                        while (reader.selectName(TypenameFieldNames.fieldNames) == 0) {
                            typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                        var content: FeedSource? = null
                        // content stays null unless possibleTypes accepts this typename with the request
                        // variables and deferred fragment ids. OtherPublishedContent may therefore
                        // carry no content.
                        if (possibleTypes("RadioDetailPublishedContent").evaluate(adapterContext.variables(), typename)
                        ) {
                            reader.rewind()
                            content = PublishedContentAdapter.readContent(reader, adapterContext)
                        }

                        // This is returned for every typename other than
                        // RadioDetailPublishedContent, and its content may be null.
                        return OtherPublishedContent(
                            typename,
                            content
                        )
                    }
                }
            }
            else -> {
                var typename: String? = reader.readTypename()
                when (typename) {
                    "ImagePublishedMedia" -> {
                        // url may stay null, because NullableStringAdapter lets the field be null
                        // or absent.
                        var url: String? = null
                        while (true) {
                            // Index 0 is the typename and index 1 the url. Any other index ends
                            // reading, and the blur hash is then read from the start of the object.
                            when (reader.selectName(MediaFieldNames.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                else -> {
                                    // The rewind is needed because BlurHashAdapter selects its
                                    // field from the start of the object; the typename and url
                                    // read above are kept.
                                    reader.rewind()
                                    val blurHash = BlurHashAdapter.readBlurHash(reader, adapterContext)

                                    // For this typename the blur hash is always read, so
                                    // ImageMedia never gets a null BlurHash, though its string may
                                    // be null.
                                    return ImageMedia(
                                        typename!!,
                                        url,
                                        blurHash
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Both stay null when their fields are missing, and blurHash also stays
                        // null when the fragment condition fails.
                        var url: String? = null
                        var blurHash: BlurHash? = null
                        while (
                            true
                        ) {
                            when (reader.selectName(MediaFieldNamesCopy.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                else -> {
                                    if (typename == null) {
                                        throw IllegalStateException("__typename was not found")
                                    }
                                    // blurHash stays null unless possibleTypes accepts this typename with
                                    // the request variables and deferred fragment ids.
                                    if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), typename)
                                    ) {
                                        reader.rewind()
                                        blurHash = BlurHashAdapter.readBlurHash(reader, adapterContext)
                                    }

                                    // This is returned for every typename other than
                                    // ImagePublishedMedia, and it carries a null blurHash whenever
                                    // the condition above is false.
                                    return ImagePublishedMedia(
                                        typename,
                                        url,
                                        blurHash
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There are two shared instances: ByIdAdapter uses RADIO_DETAIL, and PublishedContentAdapter
     * uses IMAGE_MEDIA for header images.
     */
    companion object {
        val RADIO_DETAIL = PublishedMediaAdapter(0)

        val IMAGE_MEDIA = PublishedMediaAdapter(1)
    }

    /**
     * Only reading is supported; writing any value throws UnsupportedOperationException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
