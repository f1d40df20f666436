package app.sync

/** The podcast page's state under the name [ContentState] gives it. */
typealias MelvaTraContent = DetailState
