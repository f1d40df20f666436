package app.content.graphql3

import androidx.datastore.preferences.protobuf.e0_2
import androidx.fragment.app.Q
import g6.f_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * One adapter serves two result types, chosen by kind. Any kind other than KIND_PUBLISHED_CONTENT
 * takes the media path, including PUBLISHED_MEDIA.
 */
internal class PublishedContentAdapter(
  val kind: Int
) : j_2<Any>
{
  override fun f(reader: d_2, adapterContext: n_2): Any
  {
    when (kind)
    {

      KIND_PUBLISHED_CONTENT ->
      {
        var typename = f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
        // Known detail types always get podcastEpisodeFields. Other types get them only when the
        // Q.y check on adapterContext passes; otherwise they stay null.
        when (typename)
        {
          // Known detail page types always carry the podcast episode fields
          "VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent",
          "RadioDetailPublishedContent", "NewsTeaserDetailPublishedContent",
          "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
          "ChannelShowPublishedContent", "LivestreamVideoPublishedContent",
          "FeatureWithReelsPublishedContent" ->
          {
            // Index 0 re-reads __typename. The loop stops at the first other result and keeps the
            // last value read.
            while (reader.e0(TypenameFieldSet.FIELD_NAMES) == 0)
            {
              typename = c_2.a.a(reader, k_2.b)
            }

            reader.e()
            val podcastEpisodeFields = e0_2.E(reader, adapterContext)

            return BaseDetailPageNode(typename, podcastEpisodeFields)
          }
          else ->
          {
            var podcastEpisodeFields: ContentNode? = null
            while (reader.e0(TypenameOnlyFieldSet.FIELD_NAMES) == 0)
            {
              typename = c_2.a.a(reader, k_2.b)
            }

            if (Q.y(Q.I("VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent",
                "RadioDetailPublishedContent", "NewsTeaserDetailPublishedContent",
                "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
                "ChannelShowPublishedContent", "LivestreamVideoPublishedContent",
                "FeatureWithReelsPublishedContent"), adapterContext.c, typename, adapterContext.d))
            {
              reader.e()
              podcastEpisodeFields = e0_2.E(reader, adapterContext)
            }

            return OtherNode(typename, podcastEpisodeFields)
          }
        }
      }

      else ->
      {
        var typename: String? = f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
        // ImagePublishedMedia always yields a non-null image. Every other typename falls through
        // to the general path below.
        if (typename == "ImagePublishedMedia")
        {
          var url: String? = null
          while (true)
          {
            when (reader.e0(UrlFieldSet.FIELD_NAMES))
            {
              0 -> typename = c_2.a.a(reader, k_2.b)

              1 -> url = c_2.e.a(reader, k_2.b)

              else ->
              {
                reader.e()
                val image = OnImagePublishedMediaAdapter.read(reader, adapterContext)
                return ImagePublishedMediaHeaderImage(typename!!, url, image)
              }
            }
          }
        }

        var url: String? = null
        var image: OnImagePublishedMedia? = null
        while (true)
        {
          // Unlike the branch above, the image is optional here, and a missing __typename throws.
          when (reader.e0(UrlOnlyFieldSet.FIELD_NAMES))
          {
            0 -> typename = c_2.a.a(reader, k_2.b)

            1 -> url = c_2.e.a(reader, k_2.b)

            else ->
            {
              if (typename == null)
              {
                throw IllegalStateException("__typename was not found")
              }
              // The image stays null unless this type check passes, so OtherHeaderImage.image()
              // may be null.
              if (Q.y(Q.I("ImagePublishedMedia"), adapterContext.c, typename, adapterContext.d))
              {
                reader.e()
                image = OnImagePublishedMediaAdapter.read(reader, adapterContext)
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

    val PUBLISHED_CONTENT = PublishedContentAdapter(KIND_PUBLISHED_CONTENT)
    val PUBLISHED_MEDIA = PublishedContentAdapter(KIND_PUBLISHED_MEDIA)
  }
}
