package app.settings

/** A holder of the user's preferred start tab (StartTabSettings). */
internal interface StartTabSource
