/*
 * Pairs a required media id with a nullable related season Marker.
 */
package app.evtaza

data class OnVideoTeaserDetailPublishedContent(val mediaId: String, val relatedSeason: Marker?) {
	override fun toString(): String {
		return "OnVideoTeaserDetailPublishedContent(mediaId=" + this.mediaId + ", relatedSeason=" + this.relatedSeason + ")"
	}
}
