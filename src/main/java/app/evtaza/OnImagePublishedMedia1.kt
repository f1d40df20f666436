/*
 * Same shape as OnImagePublishedMedia; this type is used by OtherVideoImage.
 */
package app.evtaza

data class OnImagePublishedMedia1(val blurHashString: String?) {
	override fun toString(): String {
		return "OnImagePublishedMedia1(blurHashString=" + this.blurHashString + ")"
	}
}
