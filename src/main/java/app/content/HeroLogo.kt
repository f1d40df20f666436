/*
 * Logo of the audio hero section; its uri may be null.
 */
package app.content

data class HeroLogo(
    val uri: String?
)
