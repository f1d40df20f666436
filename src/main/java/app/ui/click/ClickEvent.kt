package app.ui.click

/** The click events of this package are the content page's [app.events2.ClickEvent]s. */
typealias ClickEvent = app.events2.ClickEvent
