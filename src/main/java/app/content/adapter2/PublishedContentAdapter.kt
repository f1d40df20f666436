/*
 * Turns GraphQL response objects for published content into typed models, with the constructor's
 * kind choosing which response shape one instance parses. fromJson branches on kind, reads the
 * object's typename first, and then takes one of three paths. Image shapes (kinds 0–5, 7 and 9)
 * read an alt text and one image fragment. Teaser shapes (kinds 6 and 8) read an id or teaser
 * fields plus up to six content fragments. Every other kind reads a livestream asset. Each path
 * reads a few fields and then rewinds the reader so fragment adapters can re-read the same object,
 * so the reader must support rewinding to the start of the current object. The adapter only reads;
 * toJson throws.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content5.AudioPodcastPublishedContent
import app.content5.AudioTeaserDetailPublishedContent
import app.content5.BaseDetailPagePublishedContentTeaserDetail
import app.content5.BaseTeaserDetail
import app.content5.HeaderImageSource1
import app.content5.ImageHeaderData2
import app.content5.ImageHeaderData3
import app.content5.ImageHeaderData6
import app.content5.ImageHeaderImage
import app.content5.ImageHeaderImageAlt
import app.content5.ImagePublishedMedia4
import app.content5.ImagePublishedMedia5
import app.content5.ImagePublishedMedia6
import app.content5.LivestreamVideoPublishedContent
import app.content5.OtherHeaderImage
import app.content5.OtherHeaderImage1
import app.content5.OtherHeaderImage2
import app.content5.OtherHeaderImage3
import app.content5.OtherHeaderImage4
import app.content5.OtherHeaderImage5
import app.content5.OtherHeaderImage6
import app.content5.OtherHeaderImageSource
import app.content5.OtherTeaserDetail2
import app.content5.RadioDetailPublishedContent
import app.content5.TeaserDetail
import app.content5.VideoPodcastPublishedContent
import app.content5.VideoTeaserDetailPublishedContent
import app.content5.AudioPodcastPublishedContentTeaserDetail
import app.content5.ImageHeaderData
import app.content5.ImageHeaderData4
import app.content5.ImageHeaderData5
import app.content5.LivestreamVideoPublishedContentLivestreamAsset
import app.content5.LivestreamVideoPublishedContentTeaserDetail
import app.content5.OtherLivestreamAsset
import app.content5.OtherTeaserDetail
import app.content5.PublishedContentTeaserDetail
import app.content5.RadioDetailPublishedContentTeaserDetail
import app.content5.VideoPodcastPublishedContentTeaserDetail
import app.content5.VideoTeaserDetailPublishedContentTeaserDetail
import context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

// kind selects which response shape this instance parses
class PublishedContentAdapter(@JvmField val kind: Int) : ResponseAdapter<Any> {
  /**
   * Eleven shared instances, one for each kind from 0 to 10; callers can reuse them because an
   * instance holds nothing but its kind.
   */
  companion object {

    /**
     * Kind 0 yields ImageHeaderImageAlt or OtherHeaderImage1, with the image fragment parsed by
     * BlurHashCoverAdapter.
     */
    @JvmField
    val imageMediaAdapter = PublishedContentAdapter(0)

    /**
     * Kind 1 yields ImageHeaderData2 or OtherHeaderImage2, with the image fragment parsed by
     * BlurHashPosterAdapter.
     */
    @JvmField
    val imageMediaFragmentAdapter = PublishedContentAdapter(1)

    /**
     * Kind 2 yields ImageHeaderData3 or OtherHeaderImage3, with the image fragment parsed by
     * BlurHashBannerAdapter.
     */
    @JvmField
    val imageMediaWrapperAdapter = PublishedContentAdapter(2)

    /**
     * Kind 3 yields ImageHeaderData4 or OtherHeaderImage4, with the image fragment parsed by
     * BlurHashThumbnailAdapter.
     */
    @JvmField
    val imageMediaListAdapter = PublishedContentAdapter(3)

    /**
     * Kind 4 yields ImageHeaderData5 or OtherHeaderImage5, with the image fragment parsed by
     * BlurHashLogoAdapter; despite the field name, it parses an image shape, not a teaser.
     */
    @JvmField
    val audioTeaserDetailPublishedContentAdapter = PublishedContentAdapter(4)

    /**
     * Kind 5 yields ImageHeaderData6 or the unnumbered OtherHeaderImage, with the image fragment
     * parsed by BlurHashAvatarAdapter.
     */
    @JvmField
    val baseDetailPageContentAdapter = PublishedContentAdapter(5)

    /**
     * Kind 6 is the six-way teaser detail parser that returns one of the *TeaserDetail result
     * types or OtherTeaserDetail.
     */
    @JvmField
    val radioDetailPublishedContentAdapter = PublishedContentAdapter(6)

    /**
     * Kind 7 yields ImageHeaderImage or OtherHeaderImage6 through BlurHashAdapter, even though the
     * field name suggests a teaser detail.
     */
    @JvmField
    val videoTeaserDetailPublishedContentAdapter = PublishedContentAdapter(7)

    /**
     * Kind 8 yields BaseDetailPagePublishedContentTeaserDetail or OtherTeaserDetail2 from the
     * shared teaser detail fields.
     */
    @JvmField
    val baseDetailPagePublishedContentTeaserDetailAdapter = PublishedContentAdapter(8)

    /**
     * Kind 9 yields ImageHeaderData or OtherHeaderImageSource through BlurHashAdapter2.
     */
    @JvmField
    val contentAssetAdapter = PublishedContentAdapter(9)

    /**
     * Kind 10 has no branch of its own and reaches the else branch of fromJson, which parses a
     * livestream asset.
     */
    @JvmField
    val publishedContentTeaserDetailAdapter = PublishedContentAdapter(10)
  }

  /**
   * Returns a newly built model or throws; the static type is Any, so callers must cast to the
   * model type that goes with this instance's kind.
   */
  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Any {
    // Kinds outside 0–9, including 10 and any other integer passed to the constructor, all fall
    // into the final else branch.
    when (kind) {
      0 -> {
        // The typename is read before any other field so the branch can pick a concrete result
        // type up front.
        var __typename: String? = reader.readTypename()
        // Fast path: for an exact typename match, the image fragment is parsed without testing a
        // type condition, and the concrete ImageHeaderImageAlt is returned.
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          // Position 0 of the key list is read as __typename and position 1 as the nullable
          // altText; any other result of selectName ends the loop, and later fields are left for
          // the fragment adapter.
          while (true) {
            when (reader.selectName(UrlSchemaKeys.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          // Rewinding back to the start of the object lets the fragment adapter see every field
          // again, including the ones the loop above already consumed.
          reader.rewind()
          val asImagePublishedMedia = BlurHashCoverAdapter.fromJson(reader, adapterContext)
          // The !! cannot throw here: __typename starts as the matched string and is only
          // reassigned from StringAdapter, which returns a non-null String. For example,
          // {"__typename":"ImagePublishedMedia","altText":null,...} gives
          // ImageHeaderImageAlt("ImagePublishedMedia", null, cover).
          return ImageHeaderImageAlt(__typename!!, altText, asImagePublishedMedia)
        }
        // Generic path for any other typename, including null from readTypename; it uses a
        // different key list from the fast path.
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlSchemaFields.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        // A typename is required. If neither readTypename nor the loop produced one, parsing fails
        // here before any fragment is read.
        if (__typename == null) throw IllegalStateException("__typename was not found")
        // The image fragment is read only when the ImagePublishedMedia type condition holds for
        // this typename and context; otherwise the result carries null for it.
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashCoverAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // The fallback model keeps the raw typename, so callers can tell which concrete type
        // arrived even when the fragment is null.
        return OtherHeaderImage1(__typename, altText, asImagePublishedMedia)
      }
      // Same steps as kind 0, but with BlurHashPosterAdapter and its own pair of key lists,
      // returning ImageHeaderData2 or OtherHeaderImage2.
      1 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldNames.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          // The rewind is required before BlurHashPosterAdapter because the loop has already moved
          // past __typename and altText.
          reader.rewind()
          val asImagePublishedMedia = BlurHashPosterAdapter.fromJson(reader, adapterContext)
          return ImageHeaderData2(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlFieldKeys.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashPosterAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // Here __typename is non-null because of the check above, so no !! is needed.
        return OtherHeaderImage2(__typename, altText, asImagePublishedMedia)
      }
      // Same steps as kind 0 with BlurHashBannerAdapter, returning ImageHeaderData3 on an exact
      // match and OtherHeaderImage3 otherwise.
      2 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlNodeNames.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashBannerAdapter.fromJson(reader, adapterContext)
          return ImageHeaderData3(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlPropertyNames.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashBannerAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // Reached for every typename other than ImagePublishedMedia; the fragment is null unless
        // the type condition held.
        return OtherHeaderImage3(__typename, altText, asImagePublishedMedia)
      }
      // Same steps as kind 0 with BlurHashThumbnailAdapter, returning ImageHeaderData4 or
      // OtherHeaderImage4.
      3 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlNodeKeys.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashThumbnailAdapter.fromJson(reader, adapterContext)
          return ImageHeaderData4(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlPropertyKeys.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashThumbnailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // The fallback constructor receives a possibly null fragment; the exact-match path above
        // never passes null.
        return OtherHeaderImage4(__typename, altText, asImagePublishedMedia)
      }
      // Same steps as kind 0 with BlurHashLogoAdapter, returning ImageHeaderData5 or
      // OtherHeaderImage5.
      4 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlLinkNames.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashLogoAdapter.fromJson(reader, adapterContext)
          return ImageHeaderData5(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlAttributeNames.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashLogoAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // Fallback result for kind 4; altText stays null when the object has no alt text field or
        // its value is JSON null.
        return OtherHeaderImage5(__typename, altText, asImagePublishedMedia)
      }
      // Same steps as kind 0 with BlurHashAvatarAdapter. The fallback here is the unnumbered
      // OtherHeaderImage, while the exact match returns ImageHeaderData6.
      5 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlLinkKeys.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashAvatarAdapter.fromJson(reader, adapterContext)
          return ImageHeaderData6(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlAttributeKeys.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashAvatarAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // Kind 5 is the only image kind whose fallback type carries no number suffix.
        return OtherHeaderImage(__typename, altText, asImagePublishedMedia)
      }
      6 -> {
        // The typename chooses one of six concrete branches; an unmatched or null typename falls
        // past the when to the generic path below.
        var __typename: String? = reader.readTypename()
        // The context every type condition in this kind reads its variables and deferred fragments
        // from.
        val variables = adapterContext
        // Each concrete branch parses its own fragment unconditionally and the other five only
        // when their type conditions hold. The order is the same in every branch: Radio,
        // AudioTeaser, VideoTeaser, AudioPodcast, VideoPodcast, Livestream, and that order matches
        // the constructor arguments.
        when (__typename) {
          "RadioDetailPublishedContent" -> {
            // Position 0 of the key list is __typename and position 1 is the non-nullable id; the
            // loop stops on any other result.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldKeys.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            // Only the loop can reassign __typename, and StringAdapter returns a non-null String,
            // so this check guards the generic path more than the concrete branches.
            if (__typename == null) throw IllegalStateException("__typename was not found")
            // Every fragment adapter call is preceded by its own rewind, because each adapter
            // reads the object to its end; dropping one would hand the next adapter a reader
            // positioned past the object.
            reader.rewind()
            val asRadioDetailPublishedContent = RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            // The five remaining fragments are each read only when their type condition holds for
            // this typename, and they are null otherwise.
            val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // The id is required: if the object had no id field, id!! throws a
            // NullPointerException after all fragments have been parsed.
            return RadioDetailPublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
          "AudioTeaserDetailPublishedContent" -> {
            // AudioTeaser branch; the only difference from the Radio branch is which fragment is
            // parsed unconditionally and which result type is built.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdMetaKeys.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            if (__typename == null) throw IllegalStateException("__typename was not found")
            // The Radio fragment comes first and is conditional here, keeping the same evaluation
            // order as the other branches.
            val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // The branch's own fragment is parsed without a type condition, after a fresh rewind.
            reader.rewind()
            val asAudioTeaserDetailPublishedContent = AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // Note that this branch builds PublishedContentTeaserDetail, not a type named after
            // AudioTeaserDetailPublishedContent.
            return PublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
          "VideoTeaserDetailPublishedContent" -> {
            // VideoTeaser branch, with its own key list; the third fragment is unconditional.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdPropertyKeys.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            if (__typename == null) throw IllegalStateException("__typename was not found")
            val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // Fragments before and after this one stay conditional; only the VideoTeaser fragment
            // is forced.
            reader.rewind()
            val asVideoTeaserDetailPublishedContent = VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // For example, typename "VideoTeaserDetailPublishedContent" with id "v1" gives
            // VideoTeaserDetailPublishedContentTeaserDetail("VideoTeaserDetailPublishedContent",
            // "v1", r, a, videoFields, ap, vp, l), where each of r, a, ap, vp and l is null unless
            // its condition held.
            return VideoTeaserDetailPublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
          "AudioPodcastPublishedContent" -> {
            // AudioPodcast branch; the fourth fragment, AudioPodcast, is parsed unconditionally.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdMetaNames.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            if (__typename == null) throw IllegalStateException("__typename was not found")
            val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // The rewind and unconditional parse sit in fourth place to keep the argument order
            // shared by every branch.
            reader.rewind()
            val asAudioPodcastPublishedContent = AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            return AudioPodcastPublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
          "VideoPodcastPublishedContent" -> {
            // VideoPodcast branch; the fifth fragment is unconditional.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdPropertyNames.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            if (__typename == null) throw IllegalStateException("__typename was not found")
            val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // The VideoPodcast fragment is forced here, while Livestream after it remains
            // conditional.
            reader.rewind()
            val asVideoPodcastPublishedContent = VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            return VideoPodcastPublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
          "LivestreamVideoPublishedContent" -> {
            // Livestream branch; the last fragment is unconditional, so after the rewind nothing
            // else reads the object.
            var id: String? = null
            while (true) {
              when (reader.selectName(IdLinkNames.keys)) {
                0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> break
              }
            }
            if (__typename == null) throw IllegalStateException("__typename was not found")
            val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
              reader.rewind()
              VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
            } else {
              null
            }
            // The final rewind and parse read the Livestream fragment, the sixth and last
            // argument.
            reader.rewind()
            val asLivestreamVideoPublishedContent = LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
            // Built like the other five concrete results; the id!! rule applies here too.
            return LivestreamVideoPublishedContentTeaserDetail(
              __typename,
              id!!,
              asRadioDetailPublishedContent,
              asAudioTeaserDetailPublishedContent,
              asVideoTeaserDetailPublishedContent,
              asAudioPodcastPublishedContent,
              asVideoPodcastPublishedContent,
              asLivestreamVideoPublishedContent
            )
          }
        }
        // Generic path: all six fragments are conditional and the result is an OtherTeaserDetail.
        // If no condition holds, all six fields are null.
        var id: String? = null
        // The generic path has its own key list, but index 0 still means __typename and index 1
        // means id.
        while (true) {
          when (reader.selectName(IdFieldNames.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        // A null typename from readTypename is accepted up to this point; it throws here only if
        // the object also lacked a typename field.
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asRadioDetailPublishedContent = if (possibleTypes("RadioDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          RadioDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        val asAudioTeaserDetailPublishedContent = if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          AudioTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        val asVideoTeaserDetailPublishedContent = if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          VideoTeaserDetailTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        val asAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          AudioPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        val asVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          VideoPodcastTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
          reader.rewind()
          LivestreamVideoTeaserDetailAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // The generic result keeps the unknown typename along with the required id.
        return OtherTeaserDetail(
          __typename,
          id!!,
          asRadioDetailPublishedContent,
          asAudioTeaserDetailPublishedContent,
          asVideoTeaserDetailPublishedContent,
          asAudioPodcastPublishedContent,
          asVideoPodcastPublishedContent,
          asLivestreamVideoPublishedContent
        )
      }
      // Same steps as kind 0, with BlurHashAdapter and the ImageHeaderImage / OtherHeaderImage6
      // results.
      7 -> {
        // The exact-match path uses UrlMetaNames and the generic path uses UrlMetaKeys; the index
        // meanings are the same as in kind 0.
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlMetaNames.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)
          // The exact-match result for kind 7; !! cannot throw, for the same reason as in kind 0.
          return ImageHeaderImage(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlMetaKeys.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        // Same required-typename check as the other image kinds.
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // Returned for any typename other than ImagePublishedMedia; its fragment is null unless
        // the type condition held.
        return OtherHeaderImage6(__typename, altText, asImagePublishedMedia)
      }
      // Kind 8 chooses the result type by typename alone. Both result types get their teaser
      // fields from TeaserDetailFieldsAdapter, with no type condition.
      8 -> {
        // Unlike the other kinds, __typename here takes the inferred type of readTypename rather
        // than an explicit String?.
        var __typename = reader.readTypename()
        // Three typenames map to the base detail page result. For example,
        // "RadioDetailPublishedContent" gives BaseDetailPagePublishedContentTeaserDetail, while
        // any other value, such as "LivestreamVideoPublishedContent", gives OtherTeaserDetail2.
        when (__typename) {
          "AudioPodcastPublishedContent", "VideoPodcastPublishedContent", "RadioDetailPublishedContent" -> {
            // Only key index 0, the typename, is consumed here; the loop stops on the first other
            // result and leaves the rest of the object for TeaserDetailFieldsAdapter.
            while (reader.selectName(TypenameMetaNames.keys) == 0) {
              __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            }
            // The rewind returns to the start of the object so the teaser fields adapter reads the
            // whole object, including fields the loop passed over.
            reader.rewind()
            val teaserDetailFields = TeaserDetailFieldsAdapter.fromJson(reader, adapterContext)
            // The result keeps the latest typename value: the one the loop read, or the
            // readTypename result if the loop read none.
            return BaseDetailPagePublishedContentTeaserDetail(__typename, teaserDetailFields)
          }
          else -> {
            // The fallback path uses a different key list but the same rule: only index 0 is read.
            while (reader.selectName(TypenameFieldNames.keys) == 0) {
              __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            }
            reader.rewind()
            val teaserDetailFields = TeaserDetailFieldsAdapter.fromJson(reader, adapterContext)
            // OtherTeaserDetail2 takes the same fields as the base detail result, so both types
            // differ only in which typenames produce them.
            return OtherTeaserDetail2(__typename, teaserDetailFields)
          }
        }
      }
      // Same steps as kind 0, with BlurHashAdapter2 and the ImageHeaderData /
      // OtherHeaderImageSource results.
      9 -> {
        // Kind 9 reads UrlSchemaNames on the exact-match path and UrlNodeFields on the generic
        // path, and index 1 is altText in both.
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlSchemaNames.keys)) {
              0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
              else -> break
            }
          }
          reader.rewind()
          val asImagePublishedMedia = BlurHashAdapter2.fromJson(reader, adapterContext)
          // The exact match returns ImageHeaderData, the unnumbered data type, unlike the numbered
          // types of kinds 1–5.
          return ImageHeaderData(__typename!!, altText, asImagePublishedMedia)
        }
        var altText: String? = null
        while (true) {
          when (reader.selectName(UrlNodeFields.keys)) {
            0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            1 -> altText = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
            else -> break
          }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        val asImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          BlurHashAdapter2.fromJson(reader, adapterContext)
        } else {
          null
        }
        // The fallback result for kind 9; asImagePublishedMedia is null unless the type condition
        // held.
        return OtherHeaderImageSource(__typename, altText, asImagePublishedMedia)
      }
      else -> {
        // Livestream asset parsing for kind 10 and any unlisted kind.
        var __typename = reader.readTypename()
        // An exact match parses the livestream fields unconditionally and returns
        // LivestreamVideoPublishedContentLivestreamAsset.
        if (__typename == "LivestreamVideoPublishedContent") {
          // Only the typename at key index 0 is consumed before the rewind, following the same
          // loop rule as kind 8.
          while (reader.selectName(TypenameSchemaNames.keys) == 0) {
            __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
          }
          // LivestreamFieldsAdapter needs the object from its start, so the rewind must come
          // before it.
          reader.rewind()
          val asLivestreamVideoPublishedContent = LivestreamFieldsAdapter.fromJson(reader, adapterContext)
          return LivestreamVideoPublishedContentLivestreamAsset(__typename, asLivestreamVideoPublishedContent)
        }
        // The fallback uses TypenameLinkNames; like the exact-match path, it reads only the
        // typename before the condition is tested.
        while (reader.selectName(TypenameLinkNames.keys) == 0) {
          __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        }
        // The livestream fields are read only when the type condition holds. Otherwise
        // OtherLivestreamAsset carries null for them.
        val asLivestreamVideoPublishedContent = if (possibleTypes("LivestreamVideoPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          reader.rewind()
          LivestreamFieldsAdapter.fromJson(reader, adapterContext)
        } else {
          null
        }
        // The result carries the typename and, when the condition failed, a null livestream
        // fragment. For example, {"__typename":"OtherAsset"} gives
        // OtherLivestreamAsset("OtherAsset", null) when the condition does not hold.
        return OtherLivestreamAsset(__typename, asLivestreamVideoPublishedContent)
      }
    }
  }

    /**
     * Serializing is not supported: every call throws UnsupportedOperationException, so this
     * adapter can only be used to read responses.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
