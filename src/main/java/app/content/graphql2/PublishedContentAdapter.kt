/*
 * Turns a polymorphic JSON object into one of twelve result types, chosen by the kind fixed at
 * construction and by the object's __typename. Every branch first calls readTypename, then runs a
 * loop that reads __typename again (plus url for the image kinds) from its own field list. It then
 * rewinds so that a fragment parser reads the same object from its first field. When the typename
 * equals the branch's concrete type, the fragment is always parsed. Otherwise it is parsed only
 * when the possibleTypes check accepts the typename, and it is null if the check fails. The six
 * companion instances are the only instances built.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import app.podcast.graphql.AudioPodcastPublishedContentById
import app.podcast.graphql.AudioPodcastPublishedContentById2
import app.podcast.graphql.ImagePublishedHeaderImage
import app.podcast.graphql.ImagePublishedMediaHeaderImage
import app.podcast.graphql.OtherById
import app.podcast.graphql.OtherByIdPublishedContent
import app.podcast.graphql.OtherContentById
import app.podcast.graphql.OtherContentById2
import app.podcast.graphql.OtherHeaderImage
import app.podcast.graphql.OtherHeaderImage2
import app.podcast.graphql.VideoPodcastContentById
import app.podcast.graphql.VideoPodcastContentByIdFragment
import app.ui2.parseVideoPodcastContent
import app.util.readPodcastContent
import json.JsonReader
// Parses one of several polymorphic fields; kind selects which one and its result type.
internal class PublishedContentAdapter private constructor(private val kind: Int) :
  ResponseAdapter<Any> {

  /**
   * The return type is Any because each kind yields a different type, so callers cast the result.
   * The four by-id adapters wrap this adapter with obj(true), which buffers the object so that the
   * rewind calls below can re-read it.
   */
  override fun fromJson(
    reader: JsonReader,
    adapterContext: AdapterContext
  ): Any {
    when (kind) {
      // Kind 0 takes this path. Example: for __typename AudioPodcastPublishedContent, the loop
      // reads the name again, the reader rewinds, and readPodcastContent fills
      // AudioPodcastPublishedContentById. Any other name gives OtherContentById2.
      0 -> {
        val typename = reader.readTypename()
        return if (typename == "AudioPodcastPublishedContent") {
          var __typename = typename

          while (true) {
            // Index 0 replaces the name from readTypename with the field value; any other result
            // stops the loop.
            when (reader.selectName(TypenameOnlyFieldsAlt3.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // Without this rewind, readPodcastContent would start after the fields the loop already
          // consumed.
          reader.rewind()
          AudioPodcastPublishedContentById(
            __typename = __typename,
            onAudioPodcastPublishedContent = reader.readPodcastContent(adapterContext)
          )
        } else {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt4.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // This arm runs only when readTypename returned some other type. The check is made
          // against the __typename from the loop, and onAudioPodcastPublishedContent stays null
          // when the check fails.
          val onAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            reader.readPodcastContent(adapterContext)
          } else null
          OtherContentById2(
            __typename = __typename,
            onAudioPodcastPublishedContent = onAudioPodcastPublishedContent
          )
        }
      }

      // Kind 1 keeps __typename nullable because the field loop may overwrite it, and it also
      // collects url for both outcomes.
      1 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var url: String? = null

          while (true) {
            when (reader.selectName(UrlFields.fields)) {
              // Index 0 overwrites __typename with the non-null string field. Index 1 takes url,
              // which may be null or missing.
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          reader.rewind()
          // The blur hash is read from the rewound object, so it sees the same fields that the
          // loop just scanned.
          val onImagePublishedMedia = BlurHashAdapter.parseBlurHash(
              reader, adapterContext)
          // __typename was either equal to ImagePublishedMedia or replaced by a non-null string,
          // so __typename!! only narrows the type here.
          return ImagePublishedMediaHeaderImage(
            __typename = __typename!!,
            _url = url,
            onImagePublishedMedia = onImagePublishedMedia
          )
        } else {
          var url: String? = null

          while (true) {
            when (reader.selectName(UrlFieldsAlt.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // Throws IllegalStateException with this message when no typename exists. It also
          // smart-casts __typename to String for the check and the constructor below.
          checkNotNull(__typename) { "__typename was not found" }
          val onImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            BlurHashAdapter.parseBlurHash(
                reader, adapterContext)
          } else null
          // For an unmatched type, url is still kept and the blur-hash fragment may be null.
          return OtherHeaderImage2(
            __typename = __typename,
            _url = url,
            onImagePublishedMedia = onImagePublishedMedia
          )
        }
      }

      // Kind 2 repeats kind 0 but parses the fragment with AudioPodcastListAdapter. It yields
      // AudioPodcastPublishedContentById2 for AudioPodcastPublishedContent and OtherById for any
      // other name.
      2 -> {
        val typename = reader.readTypename()
        return if (typename == "AudioPodcastPublishedContent") {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt5.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          reader.rewind()
          AudioPodcastPublishedContentById2(
            __typename = __typename,
            onAudioPodcastPublishedContent =
            AudioPodcastListAdapter.parseAudioPodcast(reader, adapterContext)
          )
        } else {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt6.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // The episode fragment is attached only when the check accepts the looped __typename;
          // otherwise it is null.
          val onAudioPodcastPublishedContent = if (possibleTypes("AudioPodcastPublishedContent").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            AudioPodcastListAdapter.parseAudioPodcast(reader, adapterContext)
          } else null
          OtherById(
            __typename = __typename,
            onAudioPodcastPublishedContent = onAudioPodcastPublishedContent
          )
        }
      }

      // Kind 3 matches VideoPodcastPublishedContent. On a match it parses with
      // parseVideoPodcastContent into VideoPodcastContentById; any other name gives
      // OtherContentById.
      3 -> {
        val typename = reader.readTypename()
        return if (typename == "VideoPodcastPublishedContent") {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFields.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          reader.rewind()
          VideoPodcastContentById(
            __typename = __typename,
            onVideoPodcastPublishedContent = parseVideoPodcastContent(reader, adapterContext)
          )
        } else {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt7.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // The rewind inside this arm runs only when the check passes, so a rejected type leaves
          // the reader where the loop stopped.
          val onVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            parseVideoPodcastContent(reader, adapterContext)
          } else null
          OtherContentById(
            __typename = __typename,
            onVideoPodcastPublishedContent = onVideoPodcastPublishedContent
          )
        }
      }

      // Kind 4 mirrors kind 1 with its own field lists and BlurHashAdapter2.readBlurHash. It
      // yields ImagePublishedHeaderImage on an exact match and OtherHeaderImage otherwise.
      4 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var url: String? = null

          while (true) {
            when (reader.selectName(UrlFieldsAlt2.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          reader.rewind()
          val onImagePublishedMedia = BlurHashAdapter2.readBlurHash(
              reader, adapterContext)
          return ImagePublishedHeaderImage(
            __typename = __typename!!,
            _url = url,
            onImagePublishedMedia = onImagePublishedMedia
          )
        } else {
          var url: String? = null

          while (true) {
            when (reader.selectName(UrlFieldsAlt3.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // Same guard as kind 1: a null typename fails here before the possibleTypes check.
          checkNotNull(__typename) { "__typename was not found" }
          val onImagePublishedMedia = if (possibleTypes("ImagePublishedMedia").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            BlurHashAdapter2.readBlurHash(
                reader, adapterContext)
          } else null
          return OtherHeaderImage(
            __typename = __typename,
            _url = url,
            onImagePublishedMedia = onImagePublishedMedia
          )
        }
      }

      else -> {
        // The else arm serves kind 5. VideoPodcastPublishedContent gives
        // VideoPodcastContentByIdFragment through VideoPodcastListAdapter; any other name gives
        // OtherByIdPublishedContent.
        val typename = reader.readTypename()
        return if (typename == "VideoPodcastPublishedContent") {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt2.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          reader.rewind()
          VideoPodcastContentByIdFragment(
            __typename = __typename,
            onVideoPodcastPublishedContent =
            VideoPodcastListAdapter.parseVideoPodcast(reader, adapterContext)
          )
        } else {
          var __typename = typename

          while (true) {
            when (reader.selectName(TypenameOnlyFieldsAlt.fields)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> break
            }
          }

          // When the check rejects the type, the fragment is null and only __typename is kept.
          val onVideoPodcastPublishedContent = if (possibleTypes("VideoPodcastPublishedContent").evaluate(
              adapterContext.variables, __typename, adapterContext.deferredFragmentIds)) {
            reader.rewind()
            VideoPodcastListAdapter.parseVideoPodcast(reader, adapterContext)
          } else null
          OtherByIdPublishedContent(
            __typename = __typename,
            onVideoPodcastPublishedContent = onVideoPodcastPublishedContent
          )
        }
      }
    }
  }

  /**
   * Each instance is created once and shared. In this code, ByIdDocumentAdapter uses kind 0,
   * ByIdVideoAdapter kind 2, ByIdImageAdapter kind 3 and ByIdContentAdapter kind 5. The names do
   * not always describe the branch; for example, KIND_VIDEO_PODCAST is the one ByIdImageAdapter
   * uses.
   */
  companion object {
    val KIND_AUDIO_CONTENT: PublishedContentAdapter = PublishedContentAdapter(0)

    val KIND_IMAGE_MEDIA: PublishedContentAdapter = PublishedContentAdapter(1)

    val KIND_AUDIO_PODCAST: PublishedContentAdapter = PublishedContentAdapter(2)

    val KIND_VIDEO_PODCAST: PublishedContentAdapter = PublishedContentAdapter(3)

    val KIND_IMAGE_BY_ID: PublishedContentAdapter = PublishedContentAdapter(4)

    val KIND_VIDEO_BY_ID: PublishedContentAdapter = PublishedContentAdapter(5)
  }

    /**
     * Serializing is not supported; this method always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
