/*
 * Exposes a video header image as a SourceDescriptor. getEpisodeVideoId returns the image url and
 * getVideo its blur hash part, and either may be null.
 */
package app.evtaza

internal data class OtherVideoImage(val typename: String, val url: String?, val onImagePublishedMedia: OnImagePublishedMedia1?): SourceDescriptor {
	override fun getEpisodeVideoId(): String? {
		return this.url
	}
	override fun getVideo(): OnImagePublishedMedia1? {
		return this.onImagePublishedMedia
	}
	override fun toString(): String {
		return "OtherVideoImage(__typename=" + this.typename + ", _url=" + this.url + ", onImagePublishedMedia=" + this.onImagePublishedMedia + ")"
	}
}
