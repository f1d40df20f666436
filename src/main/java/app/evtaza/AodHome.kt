/*
 * Pairs an optional hero section with an optional top reel list.
 */
package app.evtaza

data class AodHome(
    val heroSection: HeroSection?,
    val reelList: TopReelList?
)
