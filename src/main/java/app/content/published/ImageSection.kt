/*
 * The decoded image fragment: a required id, plus an image picker and a description that may each
 * be null.
 */
package app.content.published

data class ImageSection(
  val sectionId: String,
  val imagePicker: ImagePicker?,
  val imageDescription: String?
) : com.apollographql.apollo3.api.Fragment.Data {
  override fun toString(): String =
    "ImageSection(_id=$sectionId, imagePicker=$imagePicker, imageDescription=$imageDescription)"
}
