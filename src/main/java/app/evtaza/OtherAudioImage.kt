/*
 * Exposes an audio header image as Labeled, where getTitle returns the image url, which may be
 * null.
 */
package app.evtaza

internal data class OtherAudioImage(val typename: String, val url: String?, val onImagePublishedMedia: OnImagePublishedMedia?): Labeled {
	override fun getTitle(): String? {
		return this.url
	}
	override fun toString(): String {
		return "OtherAudioImage(__typename=" + this.typename + ", _url=" + this.url + ", onImagePublishedMedia=" + this.onImagePublishedMedia + ")"
	}
}
