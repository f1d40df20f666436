package app.events2

/**
 * A tap on a content page's items (Watch, Listen, a teaser, a livestream) that the page hands to
 * its view model.
 */
interface ClickEvent
