/*
 * Header image for any type name; the media block may be null.
 */
package app.content.graphql3

internal data class OtherHeaderImage(
  private val __typename: String,
  private val _url: String?,
  private val onImagePublishedMedia: OnImagePublishedMedia?
) : ContentLink
{
  override fun href() = _url
  override fun image() = onImagePublishedMedia
}
