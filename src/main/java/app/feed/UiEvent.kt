package app.feed

/**
 * A tap on the feed's items (a teaser, a reel's "Show all", "Load more") that the feed hands to
 * its view model.
 */
interface UiEvent
