package app.evtaza

/**
 * heroSeasonLatestEpisode of GetEvtaZaVideoTv: the VideoTeaserDetailPublishedContent variant or
 * any other type.
 */
interface HeroSeasonLatestEpisode
