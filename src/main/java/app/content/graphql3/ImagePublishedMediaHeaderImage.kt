/*
 * Header image for the ImagePublishedMedia type, whose media block is never null.
 */
package app.content.graphql3

data class ImagePublishedMediaHeaderImage internal constructor(
  private val __typename: String,
  private val _url: String?,
  private val onImagePublishedMedia: OnImagePublishedMedia
) : ContentLink
{
  override fun href() = _url
  override fun image() = onImagePublishedMedia
}
