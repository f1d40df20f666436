package app.episodes

import A.v0_2
import androidx.core.view.O0_2
import androidx.fragment.app.G0_2
import app.graphql.adapter.UmbracoQueryAdapter
import q3.A_2
import q3.c_2
import q3.k_2
import q3.y_2
import q3.z_2
import u3.e_2

class VideoContentDetailsQuery(
  val id: String,
) : A_2 {
  /**
   * Both variables are fixed at y_2.b rather than taken from the constructor. Instances therefore
   * differ only by id.
   */
  val episodesLimit: O0_2 = y_2.b
  val beforeEpisode: O0_2 = episodesLimit

  /**
   * episodesLimit and beforeEpisode are used only by episodeList inside VideoMelvaTra,
   * reached through relatedPodcast; neither declares a default.
   */
  override fun b(): String = "query GetVideoContentDetails(\$id: ID!, \$episodesLimit: Int, \$beforeEpisode: String) { umbraco { content { byId(id: \$id) { __typename ...VideoContentDetailFragment } } } }  fragment VideoMelvaTra on VideoPodcastPublishedContent { episodeList(first: \$episodesLimit, before: \$beforeEpisode) { totalCount edges { cursor node { __typename ... on VideoTeaserDetailPublishedContent { _id text _url overline headline duration headerImage { __typename small_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_small\") ... on ImagePublishedMedia { blurHashString } } publishedAt { iso8601 } } } } } }  fragment VideoContentDetailFragment on VideoTeaserDetailPublishedContent { __typename _id badges headline overline teaserOverline teaserHeadline category headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } text mediaId _url(mode: RELATIVE) duration relatedPodcast { __typename _id _name ... on VideoPodcastPublishedContent { __typename adUnitId ...VideoMelvaTra } } relatedSeason { _id _name } ... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent { author publishedAt { unixSeconds } } } }"

  override fun id(): String = "e6e996c2e1ca1bc8d2048ca526bd11c837b22c36d540be332ef693555b15869a"

  override fun name(): String = "GetVideoContentDetails"

  override fun a(): v0_2 =
      G0_2.b(UmbracoQueryAdapter.instance, false)

  override fun c(writer: e_2, customScalarAdapters: k_2) {
    // Variables are written with the shared default adapters, not the ones passed in.
    writer.G("id")
    c_2.a.f(writer, k_2.b, id)

    val limitValue = episodesLimit
    // A variable is written only when it is a z_2; any other value leaves it out of the request
    // entirely.
    if (limitValue is z_2) {
      writer.G("episodesLimit")
      c_2.b(c_2.g).E(writer, k_2.b, limitValue)
    }

    val beforeValue = beforeEpisode
    if (beforeValue is z_2) {
      writer.G("beforeEpisode")
      c_2.b(c_2.e).E(writer, k_2.b, beforeValue)
    }
  }

  /**
   * The two paging fields are fixed, so in practice equality rests on id alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoContentDetailsQuery) return false
    if (id != other.id) return false
    if (episodesLimit != other.episodesLimit) return false
    if (beforeEpisode != other.beforeEpisode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + episodesLimit.hashCode()
    result = 31 * result + beforeEpisode.hashCode()
    return result
  }

  override fun toString(): String =
      "GetVideoContentDetailsQuery(id=$id, episodesLimit=$episodesLimit, beforeEpisode=$beforeEpisode)"
}
