/*
 * Turns polymorphic header-media and header-image objects into typed results, choosing the result
 * class from the object's __typename and from the variant number given at construction. Variant 0,
 * and every value above 1, read image objects. For these, an ImagePublishedMedia typename takes a
 * direct branch that always reads the image item. Any other typename reads the same scalars and
 * adds the image item only when the type condition holds. Variant 1 reads published content,
 * passing the header image to HeaderImageAdapter and the media reference to MediaRefAdapter. Each
 * branch calls reader.rewind to reread the same object for every fragment, which is why callers
 * hand it buffered objects through obj(true).
 */
package app.article.fragment

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes
import l6.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * variant selects the parse branch: 0 and 1 have their own branches and every other value takes
 * the last one; the companion holds one shared instance per value used.
 */
class ContentTypeAdapter(val variant: Int) : ResponseAdapter<Any> {

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Any {
    when (variant) {
      0 -> {
        // readTypename yields the typename before the other fields are parsed, so the branch can
        // be chosen up front.
        var __typename: String? = reader.readTypename()
        // Exact name match: this path reads BANNER_FIELDS and returns
        // ImagePublishedMediaHeaderImage2 with the image item always read.
        if (__typename == "ImagePublishedMedia") {
          var caption: String? = null
          var cc: String? = null
          var lg: String? = null
          var lg16x9: String? = null
          var md: String? = null
          while (true) {
            when (reader.selectName(BannerFields.BANNER_FIELDS)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
              1 -> caption = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              2 -> cc = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              3 -> lg = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              4 -> lg16x9 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              5 -> md = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                // the fragment is read from the start of the object again
                reader.rewind()
                val media = ImagePublishedMediaItemAdapter.readImagePublishedMediaItem(reader, adapterContext)
                return ImagePublishedMediaHeaderImage2(
                  __typename = __typename!!,
                  _url = caption,
                  lg_9x16 = cc,
                  lg_16x9 = lg,
                  lg_1x1 = lg16x9,
                  lg_2x3 = md,
                  imagePublishedMediaItem = media
                )
              }
            }
          }
        }
        // Every other typename reaches here and reads the same five scalars with COVER_FIELDS; the
        // loop ends on the first result that is not 0 to 5.
        var caption: String? = null
        var cc: String? = null
        var lg: String? = null
        var lg16x9: String? = null
        var md: String? = null
        var media: ImagePublishedMediaItem? = null
        while (true) {
          when (reader.selectName(CoverFields.COVER_FIELDS)) {
            0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
            1 -> caption = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            2 -> cc = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            3 -> lg = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            4 -> lg16x9 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            5 -> md = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            else -> break
          }
        }
        // After this check the compiler treats __typename as non-null, so it can go straight to
        // the type condition and to OtherHeaderImage2.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // media stays null unless this typename is a possible type of ImagePublishedMedia under
        // the query variables.
        if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename)) {
          reader.rewind()
          media = ImagePublishedMediaItemAdapter.readImagePublishedMediaItem(reader, adapterContext)
        }
        // imagePublishedMediaItem is null here whenever the ImagePublishedMedia condition above
        // failed.
        return OtherHeaderImage2(
          __typename = __typename,
          _url = caption,
          lg_9x16 = cc,
          lg_16x9 = lg,
          lg_1x1 = lg16x9,
          lg_2x3 = md,
          imagePublishedMediaItem = media
        )
      }

      1 -> {
        var __typename: String = reader.readTypename()
        // The query variables are fetched once and reused by every possibleTypes check in the
        // branches below.
        val variables = adapterContext.variables()
        when (__typename) {
          "VideoTeaserDetailPublishedContent", "LivestreamVideoPublishedContent", "AudioTeaserDetailPublishedContent" -> {
            // __typename is read again each time selectName returns 0, and any other result ends
            // the loop; the rewind after it returns to the object start for the fragment parsers.
            while (reader.selectName(TypenameFields.TYPENAME_FIELDS) == 0) {
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
            }
            reader.rewind()
            val headerImage = HeaderImageAdapter.parseHeaderImage(reader, adapterContext)
            // Both fragments read the same object, so each needs its own rewind; without this
            // second one MediaRefAdapter would start where HeaderImageAdapter stopped.
            reader.rewind()
            val media = MediaRefAdapter.parseMediaRef(reader, adapterContext)
            return PublishedContentHeaderMedia(__typename, headerImage, media)
          }

          "NewsTeaserDetailPublishedContent", "FeatureWithReelsPublishedContent", "AudioPodcastPublishedContent", "VideoPodcastPublishedContent", "RadioDetailPublishedContent", "ChannelShowPublishedContent" -> {
            while (reader.selectName(TypenameOnlyFields.TYPENAME_ONLY) == 0) {
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
            }
            reader.rewind()
            // headerImage is required for these types, while media depends on the possible types.
            val headerImage = HeaderImageAdapter.parseHeaderImage(reader, adapterContext)
            var media: OnBaseMediaDetailPagePublishedContent? = null
            if (possibleTypes("VideoTeaserDetailPublishedContent", "AudioTeaserDetailPublishedContent", "LivestreamVideoPublishedContent").evaluate(variables, __typename)
            ) {
              reader.rewind()
              media = MediaRefAdapter.parseMediaRef(reader, adapterContext)
            }
            return BaseDetailPagePublishedContentHeaderMedia(__typename, headerImage, media)
          }

          else -> {
            // Any name not listed in the two cases above lands here. If it stays unlisted, both
            // possibleTypes checks fail and the result is an OtherHeaderMedia with headerImage and
            // media both null.
            while (reader.selectName(TypenameOnlyList.TYPENAME_LIST) == 0) {
              __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
            }
            // Each part is parsed only when the typename is in its type list; otherwise it stays
            // null. The rewind sits inside each check, so nothing is reread when both checks fail.
            val headerImage: OnBaseDetailPagePublishedContent?
            if (possibleTypes("VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent", "RadioDetailPublishedContent", "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent", "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(variables, __typename)
            ) {
              reader.rewind()
              headerImage = HeaderImageAdapter.parseHeaderImage(reader, adapterContext)
            } else {
              headerImage = null
            }
            var media: OnBaseMediaDetailPagePublishedContent? = null
            if (possibleTypes("VideoTeaserDetailPublishedContent", "AudioTeaserDetailPublishedContent", "LivestreamVideoPublishedContent").evaluate(variables, __typename)
            ) {
              reader.rewind()
              media = MediaRefAdapter.parseMediaRef(reader, adapterContext)
            }
            return OtherHeaderMedia(__typename, headerImage, media)
          }
        }
      }

      else -> {
        // This branch serves variant 2 and any other number. It mirrors variant 0 but reads
        // ThumbnailFields and PosterFields and builds the result classes without the 2 suffix.
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var caption: String? = null
          var cc: String? = null
          var lg: String? = null
          var lg16x9: String? = null
          var md: String? = null
          while (true) {
            when (reader.selectName(ThumbnailFields.IMAGE_FIELDS)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
              1 -> caption = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              2 -> cc = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              3 -> lg = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              4 -> lg16x9 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              5 -> md = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                // As in variant 0, the rewind lets ImagePublishedMediaItemAdapter reread the
                // object from its start.
                reader.rewind()
                val media = ImagePublishedMediaItemAdapter.readImagePublishedMediaItem(reader, adapterContext)
                return ImagePublishedMediaHeaderImage(
                  __typename = __typename!!,
                  _url = caption,
                  lg_9x16 = cc,
                  lg_16x9 = lg,
                  lg_1x1 = lg16x9,
                  lg_2x3 = md,
                  imagePublishedMediaItem = media
                )
              }
            }
          }
        }
        var caption: String? = null
        var cc: String? = null
        var lg: String? = null
        var lg16x9: String? = null
        var md: String? = null
        var media: ImagePublishedMediaItem? = null
        while (true) {
          when (reader.selectName(PosterFields.IMAGE_FIELD_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
            1 -> caption = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            2 -> cc = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            3 -> lg = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            4 -> lg16x9 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            5 -> md = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // This is the same type condition as in variant 0: the image item is read only when the
        // typename is a possible type of ImagePublishedMedia.
        if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename)) {
          reader.rewind()
          media = ImagePublishedMediaItemAdapter.readImagePublishedMediaItem(reader, adapterContext)
        }
        return OtherHeaderImage(
          __typename = __typename,
          _url = caption,
          lg_9x16 = cc,
          lg_16x9 = lg,
          lg_1x1 = lg16x9,
          lg_2x3 = md,
          imagePublishedMediaItem = media
        )
      }
    }
  }
  companion object {

    /**
     * imageMediaVariant is the instance HeaderImageAdapter uses to read headerImage.
     */
    val imageMediaVariant = ContentTypeAdapter(0)

    /**
     * contentVariant reads an article's headerMedia in ArticleDetailsAdapter.
     */
    val contentVariant = ContentTypeAdapter(1)

    /**
     * reelVariant takes the last branch of fromJson.
     */
    val reelVariant = ContentTypeAdapter(2)
  }

  /**
   * Writing is not supported: any toJson call throws UnsupportedOperationException.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
