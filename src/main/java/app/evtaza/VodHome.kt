/*
 * Holds an optional hero section and an optional reel list; either may be absent.
 */
package app.evtaza

data class VodHome(
    val heroSection: HeroSection2?,
    val reelList: ReelList?,
)
