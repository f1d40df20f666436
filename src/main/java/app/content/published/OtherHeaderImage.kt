/*
 * Media header image with optional URL and description, using the generated toString.
 */
package app.content.published

data class OtherHeaderImage(
  val __typename: String,
  override val _url: String?,
  override val onImagePublishedMedia: ImageMediaDescription?,
) : MediaHeaderImage
