/*
 * Decodes one JSON object for a polymorphic field into a typed model, with typeIndex picking which
 * family of models and fragment parsers to use. Every branch reads __typename first. When it
 * equals the branch's concrete type, the shared fields are read with one key list, the reader is
 * rewound and the fragment is always parsed. Otherwise a second key list is used and a missing
 * typename fails. In that case the fragment is parsed only when Q.y returns true and is left null
 * otherwise. Writing back to JSON is not supported.
 */
package app.content.graphql

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader
/**
 * typeIndex is fixed at construction and only selects a branch in fromJson. Values 0 to 4 have
 * their own branches; every other value, 5 included, falls to the last one, so
 * PublishedContentAdapter(7) behaves like VIDEO_TEASER.
 */
class PublishedContentAdapter(
    val typeIndex: Int,
) : ResponseAdapter<Any> {
    /**
     * Shared instances, one per index from 0 to 5; their names do not change behaviour, only the
     * index passed to the constructor does.
     */
    companion object {
        val IMAGE_PUBLISHED_MEDIA: PublishedContentAdapter = PublishedContentAdapter(0)
        val HEADER_IMAGE: PublishedContentAdapter = PublishedContentAdapter(1)
        val OTHER_HEADER_IMAGE: PublishedContentAdapter = PublishedContentAdapter(2)
        val VIDEO_PODCAST: PublishedContentAdapter = PublishedContentAdapter(3)
        val IMAGE_DETAIL: PublishedContentAdapter = PublishedContentAdapter(4)
        val VIDEO_TEASER: PublishedContentAdapter = PublishedContentAdapter(5)
    }
    /**
     * Returns Any, so callers cast to the model they expect; for example IMAGE_PUBLISHED_MEDIA
     * yields either an ImagePublishedMediaHeaderImage2 or an OtherHeaderImage3, depending on the
     * typename.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Any {
        return when (typeIndex) {
            // Index 0 builds ImagePublishedMediaHeaderImage2 or OtherHeaderImage3, with the
            // fragment from OnImagePublishedMediaAdapter.
            0 -> {
                var typename: String? = reader.readTypename()
                var url: String? = null
                // In the concrete-type branch the fragment is parsed unconditionally, so the
                // model's fragment field is never null.
                if (typename == "ImagePublishedMedia") {
                    while (true) {
                        // Slot 0 of the key list refills the typename and slot 1 the nullable url;
                        // any other selectName result ends the loop. StringAdapter yields a
                        // non-null String, so typename!! below cannot fail once the literal has
                        // matched.
                        when (reader.selectName(MediaUrlKeysC.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    // rewind is called before the fragment parser runs, so that parser reads the
                    // same object the loop has just gone through.
                    reader.rewind()
                    val onImagePublishedMedia = OnImagePublishedMediaAdapter.parse(reader, adapterContext)
                    ImagePublishedMediaHeaderImage2(typename!!, url, onImagePublishedMedia)
                } else {
                    // Any other typename, including null, reads the same two slots from a separate
                    // key list.
                    while (true) {
                        when (reader.selectName(OtherMediaUrlKeysC.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    // A missing __typename ends parsing here with IllegalStateException instead of
                    // building a model with a null typename.
                    checkNotNull(typename) { "__typename was not found" }
                    // The fragment is parsed, after a rewind, only when Q.y returns true for these
                    // arguments; otherwise the model carries null for it.
                    val onImagePublishedMedia = if (Q.y(
                            possibleTypes("ImagePublishedMedia"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        OnImagePublishedMediaAdapter.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    // Example: typename "Article" with Q.y returning false gives
                    // OtherHeaderImage3("Article", url, null).
                    OtherHeaderImage3(typename, url, onImagePublishedMedia)
                }
            }
            // Index 1 mirrors index 0 but uses OnImagePublishedMediaParser and builds
            // PublishedMediaHeaderImageFragment or OtherPublishedMediaHeaderImageFragment.
            1 -> {
                var typename: String? = reader.readTypename()
                var url: String? = null
                if (typename == "ImagePublishedMedia") {
                    while (true) {
                        when (reader.selectName(ImageFieldKeysB.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    reader.rewind()
                    val onImagePublishedMedia = OnImagePublishedMediaParser.parse(reader, adapterContext)
                    PublishedMediaHeaderImageFragment(typename!!, url, onImagePublishedMedia)
                } else {
                    while (true) {
                        when (reader.selectName(OtherImageFieldKeysB.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    checkNotNull(typename) { "__typename was not found" }
                    val onImagePublishedMedia = if (Q.y(
                            possibleTypes("ImagePublishedMedia"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        OnImagePublishedMediaParser.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    OtherPublishedMediaHeaderImageFragment(typename, url, onImagePublishedMedia)
                }
            }
            // Index 2 takes its fragment from BlurHashAdapter, so the value passed to
            // ImagePublishedMediaHeaderImage and OtherHeaderImage2 is an OnImagePublishedMedia2.
            2 -> {
                var typename: String? = reader.readTypename()
                var url: String? = null
                if (typename == "ImagePublishedMedia") {
                    while (true) {
                        when (reader.selectName(MediaUrlKeysA.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    reader.rewind()
                    val onImagePublishedMedia = BlurHashAdapter.parse(reader, adapterContext)
                    ImagePublishedMediaHeaderImage(typename!!, url, onImagePublishedMedia)
                } else {
                    while (true) {
                        when (reader.selectName(OtherMediaUrlKeysA.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    checkNotNull(typename) { "__typename was not found" }
                    val onImagePublishedMedia = if (Q.y(
                            possibleTypes("ImagePublishedMedia"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        BlurHashAdapter.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    OtherHeaderImage2(typename, url, onImagePublishedMedia)
                }
            }
            // Index 3 reads three slots: the typename, a required id through StringAdapter and a
            // nullable name. The fragment comes from AdUnitAdapter, which itself rewinds once more
            // for MelvaTraParser.
            3 -> {
                var typename: String? = reader.readTypename()
                var id: String? = null
                var name: String? = null
                if (typename == "VideoPodcastPublishedContent") {
                    while (true) {
                        when (reader.selectName(IdNameKeysB.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    reader.rewind()
                    val videoPodcastMedia = AdUnitAdapter.parse(reader, adapterContext)
                    // id!! throws NullPointerException when the id slot never appeared, even
                    // though the typename matched.
                    VideoPodcastPublishedContentRelatedPodcast(typename!!, id!!, name, videoPodcastMedia)
                } else {
                    while (true) {
                        when (reader.selectName(OtherIdNameKeysB.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    checkNotNull(typename) { "__typename was not found" }
                    val videoPodcastMedia = if (Q.y(
                            possibleTypes("VideoPodcastPublishedContent"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        AdUnitAdapter.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    // The fallback model also demands an id, so an object without one fails here
                    // too, after any fragment has already been parsed.
                    OtherRelatedPodcast(typename, id!!, name, videoPodcastMedia)
                }
            }
            // Index 4 has the same shape as index 0, with BlurHashParser supplying the fragment
            // and ImagePublishedMediaHeaderImage3 or OtherHeaderImage4 as the results.
            4 -> {
                var typename: String? = reader.readTypename()
                var url: String? = null
                if (typename == "ImagePublishedMedia") {
                    while (true) {
                        when (reader.selectName(ImageFieldKeysA.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    reader.rewind()
                    val onImagePublishedMedia = BlurHashParser.parse(reader, adapterContext)
                    ImagePublishedMediaHeaderImage3(typename!!, url, onImagePublishedMedia)
                } else {
                    while (true) {
                        when (reader.selectName(OtherImageFieldKeysA.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    checkNotNull(typename) { "__typename was not found" }
                    val onImagePublishedMedia = if (Q.y(
                            possibleTypes("ImagePublishedMedia"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        BlurHashParser.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    OtherHeaderImage4(typename, url, onImagePublishedMedia)
                }
            }
            else -> {
                // The last branch serves VIDEO_TEASER and any index outside 0 to 4; it reads no
                // fields besides __typename before the fragment.
                var typename = reader.readTypename()
                if (typename == "VideoTeaserDetailPublishedContent") {
                    // Only slot 0 is consumed, and the loop stops on the first selectName result
                    // other than 0; if slot 0 never appears, typename keeps the value from
                    // readTypename.
                    while (reader.selectName(TypenameOnlyKeysA.fieldNames) == 0) {
                        typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    }
                    reader.rewind()
                    val videoTeaserDetail =
                        OnVideoTeaserDetailPublishedContentParser.parse(reader, adapterContext)
                    VideoTeaserDetailPublishedContentNode(typename, videoTeaserDetail)
                } else {
                    while (reader.selectName(OtherTypenameOnlyKeysA.fieldNames) == 0) {
                        typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    }
                    // Unlike the other fallbacks there is no checkNotNull here, so typename is
                    // passed on as read.
                    val videoTeaserDetailOrNull = if (Q.y(
                            possibleTypes("VideoTeaserDetailPublishedContent"),
                            adapterContext.falseVariables,
                            typename,
                            adapterContext.deferredFragmentIdentifiers,
                        )
                    ) {
                        reader.rewind()
                        OnVideoTeaserDetailPublishedContentParser.parse(reader, adapterContext)
                    } else {
                        null
                    }
                    // PublishedContentNode receives null for the fragment when Q.y returns false.
                    PublishedContentNode(typename, videoTeaserDetailOrNull)
                }
            }
        }
    }

    /**
     * Only decoding is supported; any attempt to serialise through this adapter throws
     * UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
