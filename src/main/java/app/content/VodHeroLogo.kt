/*
 * Video hero logo; its toString prints as HeroLogo, the same as the audio type.
 */
package app.content

data class VodHeroLogo(
    val uri: String?
) {
    override fun toString(): String = "HeroLogo(uri=$uri)"
}
