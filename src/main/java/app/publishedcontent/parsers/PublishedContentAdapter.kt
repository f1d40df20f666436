/*
 * Decodes polymorphic published-content objects whose shape depends on __typename, using one
 * adapter instance per selection, chosen by variant. Each branch reads the type name first. If it
 * equals the exact fragment type, the branch takes a fast path; otherwise it scans for __typename
 * and asks possibleTypes whether the fragment applies. Whenever a fragment is parsed, the reader
 * is rewound and a companion helper re-reads the same object, so callers must pass a rewindable
 * reader; ChannelHeroAdapter and SeasonHeroAdapter do this with obj(true). Writing JSON throws.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.AudioTeaserHeroPodcastLatestEpisode
import app.content.AudioTeaserDetailPublishedContentNode
import app.content.AudioTeaserNode
import app.content.AudioTeaserPublishedContent
import app.content.OnAudioTeaserDetailPublishedContent
import app.content.ChannelShowContent
import app.content.ChannelShowParent
import app.content.HeroSeasonLatestEpisode
import app.content.HeroVideo
import app.content.NamedIdContent
import app.content.OnAudioTeaserDetailPublishedContent1
import app.content.OtherHeroPodcastLatestEpisode
import app.content.OtherNode
import app.content.OtherParentContent
import app.content.TeaserHeroSeasonLatestEpisode
import app.content.TeaserHeroVideo
import app.content.VideoSeasonContent
import app.content.VideoSeasonItem
import app.content.VideoSeasonOtherItem
import app.content.VideoTeaserContent
import app.content.VideoTeaserContent2
import app.content.OnVideoTeaserDetailPublishedContent1

/**
 * variant is fixed at construction and picks the branch in fromJson: values 0 to 4 have their own
 * branches, and every other value, including 5, goes to the channel-show branch.
 */
class PublishedContentAdapter(
    val variant: Int,
) : com.apollographql.apollo3.api.Adapter<Any> {
    companion object {
        /**
         * Variant 0 yields the podcast latest-episode types, and ChannelHeroAdapter uses it for
         * heroPodcastLatestEpisode.
         */
        @JvmField
        val audioTeaserAdapter =
            PublishedContentAdapter(variant = 0)

        /**
         * Variant 1 yields AudioTeaserNode or OtherNode and parses its fragment with
         * NameIdAdapter.
         */
        @JvmField
        val audioTeaserRefAdapter =
            PublishedContentAdapter(variant = 1)

        /**
         * Variant 2 yields TeaserHeroSeasonLatestEpisode or HeroSeasonLatestEpisode, and
         * SeasonHeroAdapter uses it for heroSeasonLatestEpisode.
         */
        @JvmField
        val videoTeaserAdapter =
            PublishedContentAdapter(variant = 2)

        /**
         * Variant 3 yields TeaserHeroVideo or HeroVideo, and SeasonHeroAdapter uses it for
         * heroVideo.
         */
        @JvmField
        val videoTeaserRefAdapter =
            PublishedContentAdapter(variant = 3)

        /**
         * Variant 4 yields VideoSeasonItem or VideoSeasonOtherItem.
         */
        @JvmField
        val videoSeasonAdapter =
            PublishedContentAdapter(variant = 4)

        /**
         * Variant 5 falls into the else arm and yields ChannelShowParent or OtherParentContent.
         */
        @JvmField
        val channelShowAdapter =
            PublishedContentAdapter(variant = 5)
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): Any {
        // The result type depends on the branch and is returned as Any, so callers cast it, as
        // SeasonHeroAdapter does.
        return when (variant) {
            0 -> {
                // The exact string comparison below chooses the fast path, where the fragment is
                // known to apply and possibleTypes is not consulted.
                var __typename: String = reader.readTypename()
                if (__typename == "AudioTeaserDetailPublishedContent") {
                    // Only index 0 of AudioTeaserHeroFieldNames is taken, and its value replaces
                    // __typename; any other result ends the scan.
                    while (reader.selectName(AudioTeaserHeroFieldNames.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }
                    // Rewind so the fragment is read from the same object again
                    reader.rewind()
                    // On this path the fragment is not optional: parseRelatedPodcast runs and its
                    // result fills onAudioTeaserDetailPublishedContent.
                    AudioTeaserHeroPodcastLatestEpisode(
                        __typename = __typename,
                        onAudioTeaserDetailPublishedContent = RelatedPodcastAdapter.parseRelatedPodcast(reader, adapterContext),
                    )
                } else {
                    // For any other type name the fragment starts as null and stays null unless
                    // the type condition below holds.
                    var relatedPodcast: AudioTeaserPublishedContent? = null

                    while (reader.selectName(ResponseAdapters.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }

                    // The fragment is only read when its type condition holds
                    if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                        // The scan above has already consumed fields of the object, so the reader
                        // must go back to the start before the fragment parser reads it.
                        reader.rewind()
                        relatedPodcast = RelatedPodcastAdapter.parseRelatedPodcast(reader, adapterContext)
                    }

                    // For example, a type name outside the possible types of
                    // AudioTeaserDetailPublishedContent gives OtherHeroPodcastLatestEpisode with a
                    // null fragment.
                    OtherHeroPodcastLatestEpisode(
                        __typename = __typename,
                        onAudioTeaserDetailPublishedContent = relatedPodcast,
                    )
                }
            }
            1 -> {
                // Variant 1 follows the same two-path pattern as variant 0, but uses
                // NameIdAdapter.parseNameAndId as the fragment parser and different field lists
                // for the scans.
                var __typename: String = reader.readTypename()
                if (__typename == "AudioTeaserDetailPublishedContent") {
                    while (reader.selectName(CatchupItemAdapter.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }
                    reader.rewind()
                    AudioTeaserNode(
                        __typename = __typename,
                        onAudioTeaserDetailPublishedContent = NameIdAdapter.parseNameAndId(reader, adapterContext),
                    )
                } else {
                    var intermediateNameId: NamedIdContent? = null

                    while (reader.selectName(AudioTeaserOtherFieldNames.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }

                    // The fragment is parsed only when evaluate returns true; otherwise OtherNode
                    // carries a null fragment, and the reader is not rewound.
                    if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                        reader.rewind()
                        intermediateNameId = NameIdAdapter.parseNameAndId(reader, adapterContext)
                    }

                    OtherNode(
                        __typename = __typename,
                        onAudioTeaserDetailPublishedContent = intermediateNameId,
                    )
                }
            }
            2 -> {
                // __typename is declared nullable here because the path below checks it explicitly
                // before building the result.
                var __typename: String? = reader.readTypename()
                // On this fast path the loop never breaks: the first unmatched name returns from
                // fromJson, so the code after this block runs only for other type names.
                if (__typename == "VideoTeaserDetailPublishedContent") {
                    var placeholderId: String? = null
                    loop@ while (true) {
                        // Index 0 replaces the type name and index 1 is kept as the title, which
                        // may be null.
                        when (reader.selectName(CoroutineLauncher.fieldNames)) {
                            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            1 -> placeholderId = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                            else -> {
                                // The title scan has consumed the object, so the reader is rewound
                                // and parseRelatedSeason reads the object from its start.
                                reader.rewind()
                                val videoTeaserContent = RelatedSeasonAdapter.parseRelatedSeason(reader, adapterContext)
                                // This return leaves fromJson directly instead of yielding a value
                                // of the when; the type name is asserted with !!.
                                return TeaserHeroSeasonLatestEpisode(
                                    typename = __typename!!,
                                    title = placeholderId,
                                    content = videoTeaserContent,
                                )
                            }
                        }
                    }
                }

                // On the general path the same two kinds of field are scanned with
                // HeroSeasonLatestEpisodeFieldNames, but the loop breaks instead of returning.
                var placeholderId: String? = null
                loop@ while (true) {
                    when (reader.selectName(HeroSeasonLatestEpisodeFieldNames.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        1 -> placeholderId = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        else -> break@loop
                    }
                }

                // A missing type name raises IllegalStateException with a message, rather than a
                // NullPointerException.
                if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                }

                var intermediateVideoTeaserContent: VideoTeaserContent? = null
                // When evaluate returns false, the reader is not rewound and content stays null in
                // the HeroSeasonLatestEpisode.
                if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                    reader.rewind()
                    intermediateVideoTeaserContent = RelatedSeasonAdapter.parseRelatedSeason(reader, adapterContext)
                }

                HeroSeasonLatestEpisode(
                    typename = __typename,
                    title = placeholderId,
                    content = intermediateVideoTeaserContent,
                )
            }
            3 -> {
                // Variant 3 mirrors variant 0 and fills the slot with
                // TypedContentAdapter.parseTypedContent.
                var __typename: String = reader.readTypename()
                if (__typename == "VideoTeaserDetailPublishedContent") {
                    while (reader.selectName(TeaserListItemAdapter.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }
                    reader.rewind()
                    TeaserHeroVideo(
                        typename = __typename,
                        slot = TypedContentAdapter.parseTypedContent(reader, adapterContext),
                    )
                } else {
                    var intermediateTypedContent: VideoTeaserContent2? = null

                    while (reader.selectName(HeaderImageSupertype.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }

                    // evaluate decides whether the slot is filled; a false result yields HeroVideo
                    // with a null slot.
                    if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                        reader.rewind()
                        intermediateTypedContent = TypedContentAdapter.parseTypedContent(reader, adapterContext)
                    }

                    HeroVideo(
                        typename = __typename,
                        slot = intermediateTypedContent,
                    )
                }
            }
            4 -> {
                // Variant 4 mirrors the others, with VideoSeasonPublishedContent as the type and
                // VideoSeasonContentAdapter as the fragment parser.
                var __typename: String = reader.readTypename()
                if (__typename == "VideoSeasonPublishedContent") {
                    while (reader.selectName(VideoSeasonItemFieldNames.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }
                    reader.rewind()
                    VideoSeasonItem(
                        typename = __typename,
                        payload = VideoSeasonContentAdapter.parseVideoSeasonContent(reader, adapterContext),
                    )
                } else {
                    var intermediateVideoSeason: VideoSeasonContent? = null

                    while (reader.selectName(UmbracoRoot.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }

                    // If the type condition fails, the payload stays null and VideoSeasonOtherItem
                    // is returned without a rewind.
                    if (possibleTypes("VideoSeasonPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                        reader.rewind()
                        intermediateVideoSeason = VideoSeasonContentAdapter.parseVideoSeasonContent(reader, adapterContext)
                    }

                    VideoSeasonOtherItem(
                        typename = __typename,
                        payload = intermediateVideoSeason,
                    )
                }
            }
            else -> {
                // This arm is reached for variant 5 and for any value not matched above; for
                // example, PublishedContentAdapter(variant = 9) also parses channel shows.
                var __typename: String = reader.readTypename()
                if (__typename == "ChannelShowPublishedContent") {
                    while (reader.selectName(ChannelShowParentFieldNames.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }
                    reader.rewind()
                    ChannelShowParent(
                        typename = __typename,
                        source = ChannelShowContentAdapter.parseChannelShowContent(reader, adapterContext),
                    )
                } else {
                    var intermediateChannelPublishedContent: ChannelShowContent? = null

                    while (reader.selectName(Navigate.fieldNames) == 0) {
                        __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    }

                    // ChannelShowContentAdapter runs only when evaluate accepts the type name;
                    // otherwise source stays null.
                    if (possibleTypes("ChannelShowPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                        reader.rewind()
                        intermediateChannelPublishedContent = ChannelShowContentAdapter.parseChannelShowContent(reader, adapterContext)
                    }

                    OtherParentContent(
                        typename = __typename,
                        source = intermediateChannelPublishedContent,
                    )
                }
            }
        }
    }

    /**
     * Only parsing is implemented, and any attempt to write throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
