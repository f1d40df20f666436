/*
 * Wraps an optional image URL that ImagePickerAdapter decodes from the _url key.
 */
package app.content.published

data class ImagePicker(
  val url: String?
) {
  override fun toString(): String = "ImagePicker(_url=$url)"
}
