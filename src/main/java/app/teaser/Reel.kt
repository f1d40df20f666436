package app.teaser

/**
 * One row of a mini explore page ([EvtaZaPage]): an [Advertisement], a [Competition], [Media],
 * [News] or a [Showcase] reel.
 */
sealed interface Reel
