/*
 * Holds the optional hero section of the audio home page; it is null when the response leaves it
 * out.
 */
package app.content

data class AodHome(
    val heroSection: HeroSection?
)
