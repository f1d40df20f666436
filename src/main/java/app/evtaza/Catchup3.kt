/*
 * Wraps an optional VodHome; toString prints the class name as Catchup.
 */
package app.evtaza

data class Catchup3(val vodHome: VodHome?) {
	override fun toString(): String {
		return "Catchup(vodHome=" + this.vodHome + ")"
	}
}
