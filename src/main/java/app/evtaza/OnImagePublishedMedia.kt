/*
 * Holds the nullable blur hash string used by OtherAudioImage.
 */
package app.evtaza

data class OnImagePublishedMedia(val blurHashString: String?) {
	override fun toString(): String {
		return "OnImagePublishedMedia(blurHashString=" + this.blurHashString + ")"
	}
}
