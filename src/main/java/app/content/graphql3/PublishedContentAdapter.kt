/*
 * Turns one polymorphic JSON object into a content node or a header image, chosen by which shared
 * instance parses it. Each call reads the type name first, consumes the few common fields in a
 * loop, then rewinds to the start of the object so a nested adapter can read the type-specific
 * part from the same data. Writing to JSON throws.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.graphql3.PodcastEpisodeFieldsAdapter as e0_2
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

/**
 * kind picks the branch in fromJson: 0 parses content nodes, and every other value, including 1,
 * parses header images.
 */
internal class PublishedContentAdapter(
  val kind: Int
) : j_2<Any>
{
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any
  {
    when (kind)
    {

      KIND_PUBLISHED_CONTENT ->
      {
        // Reading the type name before anything else lets the nine detail page types be told apart
        // up front.
        var typename = reader.readTypename()
        when (typename)
        {
          // Known detail page types always carry the podcast episode fields
          "VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent",
          "RadioDetailPublishedContent", "NewsTeaserDetailPublishedContent",
          "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
          "ChannelShowPublishedContent", "LivestreamVideoPublishedContent",
          "FeatureWithReelsPublishedContent" ->
          {
            // Takes the type name field again while it is the next match; any other result ends
            // the loop.
            while (reader.selectName(TypenameFieldSet.FIELD_NAMES) == 0)
            {
              typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            }

            // The loop has already consumed part of the object, so without rewinding the episode
            // adapter would miss those fields.
            reader.rewind()
            val podcastEpisodeFields = e0_2.fromJson(reader, adapterContext)

            return BaseDetailPageNode(typename, podcastEpisodeFields)
          }
          else ->
          {
            // Stays null unless the type check below passes, so OtherNode may carry no episode
            // fields.
            var podcastEpisodeFields: ContentNode? = null
            while (reader.selectName(TypenameOnlyFieldSet.FIELD_NAMES) == 0)
            {
              typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            }

            // Episode fields are read only when the name, as last read in the loop above, is one
            // of these nine types.
            if (possibleTypes("VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent",
                "RadioDetailPublishedContent", "NewsTeaserDetailPublishedContent",
                "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
                "ChannelShowPublishedContent", "LivestreamVideoPublishedContent",
                "FeatureWithReelsPublishedContent").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null))
            {
              reader.rewind()
              podcastEpisodeFields = e0_2.fromJson(reader, adapterContext)
            }

            return OtherNode(typename, podcastEpisodeFields)
          }
        }
      }

      else ->
      {
        // For example, PUBLISHED_MEDIA given an object with type name ImagePublishedMedia and a
        // url yields ImagePublishedMediaHeaderImage holding that url and the parsed media block.
        var typename: String? = reader.readTypename()
        if (typename == "ImagePublishedMedia")
        {
          var url: String? = null
          while (true)
          {
            // Index 0 is the type name and 1 the url; any other result ends the loop and the media
            // block is read from the rewound object.
            when (reader.selectName(UrlFieldSet.FIELD_NAMES))
            {
              0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

              1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

              else ->
              {
                reader.rewind()
                val image = OnImagePublishedMediaAdapter.fromJson(reader, adapterContext)
                return ImagePublishedMediaHeaderImage(typename!!, url, image)
              }
            }
          }
        }

        // Every other type name reaches this loop, where the media block is optional.
        var url: String? = null
        var image: OnImagePublishedMedia? = null
        while (true)
        {
          when (reader.selectName(UrlOnlyFieldSet.FIELD_NAMES))
          {
            0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

            1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

            else ->
            {
              // A missing type name aborts parsing with IllegalStateException instead of building
              // a header image.
              if (typename == null)
              {
                throw IllegalStateException("__typename was not found")
              }
              // For any name other than ImagePublishedMedia, image stays null and no blur hash is
              // exposed.
              if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), typename, adapterContext.adapterContext, null))
              {
                reader.rewind()
                image = OnImagePublishedMediaAdapter.fromJson(reader, adapterContext)
              }
              return OtherHeaderImage(typename, url, image)
            }
          }
        }
      }
    }
  }

  companion object
  {
    private const val KIND_PUBLISHED_CONTENT = 0
    private const val KIND_PUBLISHED_MEDIA = 1

    // Shared instances, one per kind, so callers never construct the adapter with a raw number.
    val PUBLISHED_CONTENT = PublishedContentAdapter(KIND_PUBLISHED_CONTENT)
    val PUBLISHED_MEDIA = PublishedContentAdapter(KIND_PUBLISHED_MEDIA)
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
