/*
 * Video catchup wrapper; its toString prints under the name Catchup.
 */
package app.content

data class VodCatchup(
    val vodHome: VodHome?
) {
    override fun toString(): String = "Catchup(vodHome=$vodHome)"
}
