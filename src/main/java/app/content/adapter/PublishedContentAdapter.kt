/*
 * Decodes eight polymorphic JSON selections into generated model objects, with the selection fixed
 * by the index an instance is built with. Each branch first reads the __typename. An exact match
 * picks a concrete result type, and any other typename picks a fallback type. The branch then
 * collects its plain fields through a selectName loop. Once those fields run out, the reader is
 * rewound to the start of the same object and handed to a nested fragment reader. In the fallback
 * branches, each fragment read is guarded by a possibleTypes check on the typename. The code
 * depends on the reader being able to rewind, and it never writes JSON.
 */
package app.content.adapter

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.BaseDetailPagePublishedContentTeaserDetail
import app.evtaza.ChannelShowPublishedContentParent
import app.evtaza.ChannelShowPublishedContentParent1
import app.evtaza.HeroPodcastLatestEpisode
import app.evtaza.ImagePublishedMediaAudioImage
import app.evtaza.ImagePublishedMediaVideoImage
import app.evtaza.OnImagePublishedMedia
import app.evtaza.OnImagePublishedMedia1
import app.evtaza.OnVideoTeaserDetailPublishedContent
import app.evtaza.OtherAudioImage
import app.evtaza.OtherHeroPodcastLatestEpisode
import app.evtaza.OtherParent
import app.evtaza.OtherParent1
import app.evtaza.OtherRelatedSeason
import app.evtaza.OtherTeaserDetail
import app.evtaza.OtherVideoImage
import app.evtaza.OtherHeroSeasonLatestEpisode
import app.evtaza.VideoSeasonPublishedContentRelatedSeason
import app.evtaza.VideoSeasonPublishedContentTeaserDetail
import app.evtaza.VideoSpecialsPublishedContentTeaserDetail
import app.evtaza.VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode

/**
 * Holds no state besides index, so one instance can serve any number of reads. Indices 0 to 6 each
 * select their own branch of fromJson. Every other value, 7 included, selects the related-season
 * branch.
 */
class PublishedContentAdapter(

    private val index: Int

) : com.apollographql.apollo3.api.Adapter<Any> {

    /**
     * Provides one ready-made instance for each index from 0 to 7, so a selection is chosen by
     * using the matching instance rather than a bare number.
     */
    companion object {

        /**
         * Index 0 reads image media into ImagePublishedMediaAudioImage or OtherAudioImage, with
         * the OnImagePublishedMediaAdapter fragment.
         */
        val publishedMedia: PublishedContentAdapter = PublishedContentAdapter(0)

        /**
         * Index 1 reads a teaser detail into one of four result types, chosen by the typename.
         */
        val publishedContent: PublishedContentAdapter = PublishedContentAdapter(1)

        /**
         * Index 2 reads image media into ImagePublishedMediaVideoImage or OtherVideoImage, with
         * the BlurHashAdapter fragment.
         */
        val mediaImage: PublishedContentAdapter = PublishedContentAdapter(2)

        /**
         * Index 3 reads a parent into ChannelShowPublishedContentParent1 or OtherParent1, with the
         * TeaserWithGraphicAdapter fragment.
         */
        val channelShow: PublishedContentAdapter = PublishedContentAdapter(3)

        /**
         * Index 4 reads a parent into ChannelShowPublishedContentParent or OtherParent, with the
         * TeaserWithHeaderImageAdapter fragment.
         */
        val channelShowReel: PublishedContentAdapter = PublishedContentAdapter(4)

        /**
         * Index 5 reads into HeroPodcastLatestEpisode or OtherHeroPodcastLatestEpisode, with the
         * BaseContentAdapter fragment.
         */
        val audioTeaser: PublishedContentAdapter = PublishedContentAdapter(5)

        /**
         * Index 6 reads into VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode or
         * OtherHeroSeasonLatestEpisode, with the MediaRelatedSeasonAdapter fragment.
         */
        val videoTeaser: PublishedContentAdapter = PublishedContentAdapter(6)

        /**
         * Index 7 has no case of its own. It falls to the else branch, which reads
         * VideoSeasonPublishedContentRelatedSeason or OtherRelatedSeason with the
         * SeasonNumberAdapter fragment.
         */
        val videoSeason: PublishedContentAdapter = PublishedContentAdapter(7)

    }

    // Each instance reads a different polymorphic selection, chosen by index.
    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): Any {

        // Every branch leaves either through a return in the else case of its loop, or through an
        // exception from a null check or a nested read.
        return when (index) {

            // Index 0: m0 starts as the typename and is overwritten when field 0 arrives. m1 takes
            // the nullable field 1.
            0 -> {

                // The branch is chosen from this first read. If field 0 later reassigns m0 inside
                // a loop, the branch already taken does not change.
                var m0: String? = reader.readTypename()
                var m1: String? = null
                // Filled only in the fallback branch, and only when its guard matches. Otherwise
                // the result carries null.
                var m2: OnImagePublishedMedia? = null

                when {

                    // An exact typename match selects the concrete shape, and this shape reads its
                    // image fragment without a guard.
                    m0 == "ImagePublishedMedia" -> {

                        // Each listed field is stored as it arrives. The first selectName result
                        // other than 0 or 1 ends the collection and starts the nested read.
                        while (true) {

                            when (reader.selectName(ImagePublishedMediaAudioImageAdapter.responseFields)) {

                                // Field 0 is read with StringAdapter, which expects a non-null
                                // string, so m0 cannot become null here.
                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                // Field 1 accepts a JSON null, and m1 stays null if the field is
                                // absent.
                                1 -> m1 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // reader.rewind() always runs just before each nested read in this
                                    // file. Keep the two calls together and in this order.
                                    reader.rewind()

                                    // The fragment reader reads the same object again from its
                                    // start and picks out its own fields.
                                    val m3 = OnImagePublishedMediaAdapter.fromJson(reader, adapterContext)

                                    // m0!! cannot fail in this branch, because the branch was
                                    // entered on an exact match and field 0 can store only a
                                    // non-null string.
                                    return ImagePublishedMediaAudioImage(

                                        m0!!,
                                        m1,
                                        m3

                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        // The fallback handles every other typename, including a null one from
                        // readTypename.
                        while (true) {

                            when (reader.selectName(OtherAudioImageAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Throws IllegalStateException with this message when no
                                    // typename was read at all. After this line, m0 is treated as
                                    // a non-null String.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // The check is true only when m0 is one of the listed types.
                                    // For example, a typename such as "Foo" fails the check, so
                                    // the fragment is skipped and m2 stays null.
                                    if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        // The rewind sits inside the guard, so an object that does
                                        // not match is not read a second time.
                                        reader.rewind()

                                        m2 = OnImagePublishedMediaAdapter.fromJson(reader, adapterContext)

                                    }

                                    // m1 may still be null here, and m2 is null unless the guard
                                    // matched.
                                    return OtherAudioImage(m0, m1, m2)

                                }
                            }
                        }
                    }
                }
            }

            // Index 1: nine typenames share BaseDetailPagePublishedContentTeaserDetail,
            // VideoSeason and VideoSpecials each have their own type, and any other typename gives
            // OtherTeaserDetail.
            1 -> {

                var m0: String? = reader.readTypename()
                // Field 1 is read as a non-null string in every branch, but m1 starts as null.
                // Each return unwraps it with !!, so an object without field 1 throws
                // NullPointerException.
                var m1: String? = null

                // The match is made on the typename from readTypename, and a null or unlisted name
                // falls through to else.
                when (m0) {

                    "VideoTeaserDetailPublishedContent",
                    "LivestreamVideoPublishedContent",
                    "AudioTeaserDetailPublishedContent",
                    "NewsTeaserDetailPublishedContent",
                    "FeatureWithReelsPublishedContent",
                    "AudioPodcastPublishedContent",
                    "VideoPodcastPublishedContent",
                    "RadioDetailPublishedContent",
                    "ChannelShowPublishedContent" -> {

                        // Works like the index 0 loop, except that fields 0 and 1 are both read
                        // with StringAdapter here.
                        while (true) {

                            when (reader.selectName(BaseDetailPagePublishedContentTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Throws IllegalStateException if no typename was found, and
                                    // narrows m0 to String for the checks and the constructor
                                    // below.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // The teaser-with-video fragment needs no guard here. The nine
                                    // typenames of this branch are exactly the nine that the other
                                    // branches test before reading it.
                                    reader.rewind()

                                    val m2 = TeaserWithVideoAdapter.readTeaserWithVideo(reader, adapterContext)

                                    // Each guard tests m0 as it stands after the loop. While m0
                                    // still holds one of the nine typenames above, this check
                                    // fails and m3 stays null.
                                    val m3 = if (possibleTypes("VideoSeasonPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        // Each nested read needs its own rewind, because the
                                        // previous read has already gone through the object's
                                        // fields.
                                        reader.rewind()

                                        OnVideoSeasonPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // With one of the nine typenames unchanged in m0, this check
                                    // also fails, so m4 is null.
                                    val m4 = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        OnVideoSpecialsPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // Argument order is: typename, field 1, teaser-with-video
                                    // fragment, VideoSeason fragment, VideoSpecials fragment. The
                                    // other three result types of index 1 use the same order.
                                    return BaseDetailPagePublishedContentTeaserDetail(

                                        m0,
                                        m1!!,
                                        m2,
                                        m3,
                                        m4

                                    )

                                }
                            }
                        }
                    }

                    "VideoSeasonPublishedContent" -> {

                        // Mirrors the branch above with the roles swapped. The VideoSeason
                        // fragment is read without a guard, while the teaser-with-video and
                        // VideoSpecials fragments are guarded.
                        while (true) {

                            when (reader.selectName(VideoSeasonTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Throws IllegalStateException when the typename is missing,
                                    // exactly as in the first branch of index 1.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // For m0 = "VideoSeasonPublishedContent", none of the nine
                                    // listed names matches, so m2 is null unless field 0 replaced
                                    // the typename.
                                    val m2 = if (possibleTypes(
                                                "VideoTeaserDetailPublishedContent",
                                                "AudioPodcastPublishedContent",
                                                "RadioDetailPublishedContent",
                                                "NewsTeaserDetailPublishedContent",
                                                "VideoPodcastPublishedContent",
                                                "AudioTeaserDetailPublishedContent",
                                                "ChannelShowPublishedContent",
                                                "LivestreamVideoPublishedContent",
                                                "FeatureWithReelsPublishedContent"
                                            ).evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        TeaserWithVideoAdapter.readTeaserWithVideo(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // This branch's own fragment is rewound to and read on every
                                    // pass, so m3 is never skipped.
                                    reader.rewind()

                                    val m3 = OnVideoSeasonPublishedContentAdapter.fromJson(reader, adapterContext)

                                    // "VideoSeasonPublishedContent" does not match
                                    // "VideoSpecialsPublishedContent", so while m0 is unchanged m4
                                    // stays null.
                                    val m4 = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        OnVideoSpecialsPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    return VideoSeasonPublishedContentTeaserDetail(

                                        m0,
                                        m1!!,
                                        m2,
                                        m3,
                                        m4

                                    )

                                }
                            }
                        }
                    }

                    "VideoSpecialsPublishedContent" -> {

                        // Follows the same pattern again, this time with the VideoSpecials
                        // fragment as the one read without a guard.
                        while (true) {

                            when (reader.selectName(VideoSpecialsTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    checkNotNull(m0) { "__typename was not found" }

                                    // For m0 = "VideoSpecialsPublishedContent", none of the nine
                                    // names matches, so m2 is null while m0 is unchanged.
                                    val m2 = if (possibleTypes(
                                                "VideoTeaserDetailPublishedContent",
                                                "AudioPodcastPublishedContent",
                                                "RadioDetailPublishedContent",
                                                "NewsTeaserDetailPublishedContent",
                                                "VideoPodcastPublishedContent",
                                                "AudioTeaserDetailPublishedContent",
                                                "ChannelShowPublishedContent",
                                                "LivestreamVideoPublishedContent",
                                                "FeatureWithReelsPublishedContent"
                                            ).evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        TeaserWithVideoAdapter.readTeaserWithVideo(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // Fails for the unchanged typename of this branch, so m3 is
                                    // null.
                                    val m3 = if (possibleTypes("VideoSeasonPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        OnVideoSeasonPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // Rewinds before the unconditional read, because the guarded
                                    // reads above may or may not have moved the reader.
                                    reader.rewind()

                                    val m4 = OnVideoSpecialsPublishedContentAdapter.fromJson(reader, adapterContext)

                                    // Uses the same argument order as the other index 1 results.
                                    // m1!! throws NullPointerException if field 1 never arrived.
                                    return VideoSpecialsPublishedContentTeaserDetail(m0, m1!!, m2, m3, m4)

                                }
                            }
                        }
                    }

                    else -> {

                        // In the fallback, all three fragments are guarded. For an unknown
                        // typename such as "Foo", every check fails and the result is
                        // OtherTeaserDetail("Foo", m1, null, null, null).
                        while (true) {

                            when (reader.selectName(OtherTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // This null check runs before any guard because evaluate is
                                    // given m0, and the constructor takes it as a plain String.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // Reads the teaser-with-video fragment only when m0 is one of
                                    // the nine names that the first branch of index 1 reads it
                                    // for.
                                    val m2 = if (possibleTypes(
                                                "VideoTeaserDetailPublishedContent",
                                                "AudioPodcastPublishedContent",
                                                "RadioDetailPublishedContent",
                                                "NewsTeaserDetailPublishedContent",
                                                "VideoPodcastPublishedContent",
                                                "AudioTeaserDetailPublishedContent",
                                                "ChannelShowPublishedContent",
                                                "LivestreamVideoPublishedContent",
                                                "FeatureWithReelsPublishedContent"
                                            ).evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        TeaserWithVideoAdapter.readTeaserWithVideo(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // The VideoSeason fragment is read only when m0 is exactly
                                    // that type.
                                    val m3 = if (possibleTypes("VideoSeasonPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        OnVideoSeasonPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // The VideoSpecials fragment is read only when m0 is exactly
                                    // that type.
                                    val m4 = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        OnVideoSpecialsPublishedContentAdapter.fromJson(reader, adapterContext)

                                    } else {

                                        null

                                    }

                                    // Every fragment slot can be null here, but m1!! still
                                    // requires field 1 to be present.
                                    return OtherTeaserDetail(

                                        m0,
                                        m1!!,
                                        m2,
                                        m3,
                                        m4

                                    )

                                }
                            }
                        }
                    }
                }
            }

            // Index 2 has the same layout as index 0. The difference is that the nested read is
            // BlurHashAdapter.readBlurHash and its result is typed OnImagePublishedMedia1.
            2 -> {

                var m0: String? = reader.readTypename()
                var m1: String? = null
                // Set only by the guarded read in the fallback branch, otherwise left null.
                var m2: OnImagePublishedMedia1? = null

                when {

                    m0 == "ImagePublishedMedia" -> {

                        while (true) {

                            when (reader.selectName(ImagePublishedMediaVideoImageAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // No guard is needed, because the branch was entered on an
                                    // exact ImagePublishedMedia match.
                                    reader.rewind()

                                    val m3 = BlurHashAdapter.readBlurHash(reader, adapterContext)

                                    // m0!! holds for the same reason as in index 0: the branch was
                                    // entered on an exact match, and field 0 stores only non-null
                                    // strings.
                                    return ImagePublishedMediaVideoImage(

                                        m0!!,
                                        m1,
                                        m3

                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        while (true) {

                            when (reader.selectName(OtherVideoImageAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Throws IllegalStateException when no typename was read, and
                                    // narrows m0 for the check below.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // The fragment is read only for an ImagePublishedMedia
                                    // typename. Any other name leaves m2 null.
                                    if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)) {

                                        reader.rewind()

                                        m2 = BlurHashAdapter.readBlurHash(reader, adapterContext)

                                    }

                                    // The result carries the typename, the possibly null m1, and
                                    // the fragment or null.
                                    return OtherVideoImage(m0, m1, m2)

                                }
                            }
                        }
                    }
                }
            }

            // Index 3 reads only the typename as a plain field. The rest of the object belongs to
            // the TeaserWithGraphicAdapter fragment.
            3 -> {

                var typename = reader.readTypename()

                when {

                    // An exact ChannelShowPublishedContent match reads the fragment without a
                    // guard.
                    typename == "ChannelShowPublishedContent" -> {

                        while (true) {

                            // Only field 0 is collected. Any other selectName result ends the
                            // loop.
                            when (reader.selectName(ChannelShowPublishedContentParent1Adapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // The rewind must come before the constructor call, because
                                    // the fragment read is evaluated as one of its arguments.
                                    reader.rewind()

                                    return ChannelShowPublishedContentParent1(

                                        typename,

                                        TeaserWithGraphicAdapter.readTeaserWithGraphic(
                                            reader,
                                            adapterContext
                                        )
                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        // Unlike the fallbacks for indices 0, 2 and 6, no checkNotNull runs before
                        // typename is used.
                        while (true) {

                            when (reader.selectName(OtherParent1Adapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    return OtherParent1(

                                        typename,

                                        when {

                                            // The rewind sits inside the matching case, so nothing
                                            // is read again when the typename is not
                                            // ChannelShowPublishedContent and the slot is null.
                                            possibleTypes("ChannelShowPublishedContent").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null) -> {

                                                reader.rewind()

                                                TeaserWithGraphicAdapter.readTeaserWithGraphic(
                                                    reader,
                                                    adapterContext
                                                )

                                            }

                                            else -> null
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Index 4 has the shape of index 3, with TeaserWithHeaderImageAdapter as the fragment
            // reader.
            4 -> {

                var typename = reader.readTypename()

                when {

                    typename == "ChannelShowPublishedContent" -> {

                        while (true) {

                            when (reader.selectName(ChannelShowPublishedContentParentAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Rewinds before the constructor so that the fragment read in
                                    // its arguments starts at the top of the object.
                                    reader.rewind()

                                    return ChannelShowPublishedContentParent(

                                        typename,

                                        TeaserWithHeaderImageAdapter.readTeaserWithHeaderImage(
                                            reader,
                                            adapterContext
                                        )
                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        while (true) {

                            when (reader.selectName(OtherParentAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    return OtherParent(

                                        typename,

                                        when {

                                            // Reads the header-image fragment only for a
                                            // ChannelShowPublishedContent typename. Any other name
                                            // gives OtherParent(typename, null).
                                            possibleTypes("ChannelShowPublishedContent").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null) -> {

                                                reader.rewind()

                                                TeaserWithHeaderImageAdapter.readTeaserWithHeaderImage(
                                                    reader,
                                                    adapterContext
                                                )

                                            }

                                            else -> null
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Index 5 has the shape of index 3, keyed on AudioTeaserDetailPublishedContent and
            // reading BaseContentAdapter.readContent.
            5 -> {

                var typename = reader.readTypename()

                when {

                    typename == "AudioTeaserDetailPublishedContent" -> {

                        while (true) {

                            when (reader.selectName(HeroPodcastLatestEpisodeAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Rewinds so that readContent, evaluated inside the
                                    // constructor arguments, sees the object's fields from the
                                    // start.
                                    reader.rewind()

                                    return HeroPodcastLatestEpisode(

                                        typename,

                                        BaseContentAdapter.readContent(reader, adapterContext)
                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        while (true) {

                            when (reader.selectName(OtherHeroPodcastLatestEpisodeAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    return OtherHeroPodcastLatestEpisode(

                                        typename,

                                        when {

                                            // Reads the content fragment only for an
                                            // AudioTeaserDetailPublishedContent typename. Any
                                            // other name yields a null slot.
                                            possibleTypes("AudioTeaserDetailPublishedContent").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null) -> {

                                                reader.rewind()

                                                BaseContentAdapter.readContent(
                                                    reader,
                                                    adapterContext
                                                )

                                            }

                                            else -> null
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Index 6 works like index 0, but field 1 is a required string, so both results unwrap
            // m1 with !!.
            6 -> {

                var m0: String? = reader.readTypename()
                var m1: String? = null
                var m2: OnVideoTeaserDetailPublishedContent? = null

                when {

                    m0 == "VideoTeaserDetailPublishedContent" -> {

                        while (true) {

                            when (reader.selectName(VideoTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // No guard is needed, because the branch was entered on an
                                    // exact VideoTeaserDetailPublishedContent match.
                                    reader.rewind()

                                    val m3 = MediaRelatedSeasonAdapter.readMediaRelation(
                                        reader,
                                        adapterContext
                                    )

                                    // m0!! holds because of the exact match. m1!! throws
                                    // NullPointerException when field 1 never arrived.
                                    return VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode(

                                        m0!!,
                                        m1!!,
                                        m3

                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        while (true) {

                            when (reader.selectName(OtherVideoTeaserDetailAdapter.responseFields)) {

                                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                1 -> m1 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    // Throws IllegalStateException when no typename was read,
                                    // before the guard evaluates m0.
                                    checkNotNull(m0) { "__typename was not found" }

                                    // Reads the media-relation fragment only for a
                                    // VideoTeaserDetailPublishedContent typename. Otherwise m2
                                    // stays null.
                                    if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), m0, adapterContext.adapterContext, null)

                                    ) {

                                        reader.rewind()

                                        m2 = MediaRelatedSeasonAdapter.readMediaRelation(
                                            reader,
                                            adapterContext
                                        )

                                    }

                                    // m1!! fails here too when field 1 is missing, even though m2
                                    // may be null.
                                    return OtherHeroSeasonLatestEpisode(m0, m1!!, m2)

                                }
                            }
                        }
                    }
                }
            }

            else -> {

                // Reached for index 7 and for any index outside 0 to 6. This branch reads the
                // typename and the SeasonNumberAdapter fragment.
                var typename = reader.readTypename()

                when {

                    // An exact VideoSeasonPublishedContent match reads the season fragment without
                    // a guard.
                    typename == "VideoSeasonPublishedContent" -> {

                        while (true) {

                            when (reader.selectName(VideoSeasonRelatedSeasonAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    reader.rewind()

                                    // The season number part is always read in this branch, after
                                    // reader.rewind().
                                    return VideoSeasonPublishedContentRelatedSeason(

                                        typename,
                                        SeasonNumberAdapter.readSeasonNumber(reader, adapterContext)

                                    )
                                }
                            }
                        }
                    }

                    else -> {

                        while (true) {

                            // Only field 0 is collected. The loop ends at the first other
                            // selectName result.
                            when (reader.selectName(OtherRelatedSeasonAdapter.responseFields)) {

                                0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                                else -> {

                                    return OtherRelatedSeason(

                                        typename,

                                        when {

                                            // Reads the season fragment only for a
                                            // VideoSeasonPublishedContent typename. Any other name
                                            // gives OtherRelatedSeason(typename, null).
                                            possibleTypes("VideoSeasonPublishedContent").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null) -> {

                                                reader.rewind()

                                                SeasonNumberAdapter.readSeasonNumber(reader, adapterContext)

                                            }

                                            else -> null
                                        }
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
     * Writing is not supported, so any call throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
