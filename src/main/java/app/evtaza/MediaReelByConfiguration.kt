/*
 * Reel configuration whose teaser list may be absent, giving null.
 */
package app.evtaza

data class MediaReelByConfiguration(val teaserList: TeaserList?)
