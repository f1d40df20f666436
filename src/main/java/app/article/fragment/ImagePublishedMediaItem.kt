/*
 * Fragment data carrying an optional image description and blur hash string.
 */
package app.article.fragment

import com.apollographql.apollo3.api.Fragment
data class ImagePublishedMediaItem(
  val imageDescription: String?,
  val blurHashString: String?
) : Fragment.Data
