/*
 * Header image holding only its URL, which may be null.
 */
package app.evtaza

data class HeaderImage(val url: String?) {
    override fun toString(): String = "HeaderImage(_url=$url)"
}
