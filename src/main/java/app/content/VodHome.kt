/*
 * Video home node holding the hero section, which may be null.
 */
package app.content

data class VodHome(
    val heroSection: VodHeroSection?,
)
