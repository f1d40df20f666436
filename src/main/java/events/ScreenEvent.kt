package events

/** An event of the news screen (a topic chosen, a teaser tapped) that it hands to its view model. */
interface ScreenEvent
