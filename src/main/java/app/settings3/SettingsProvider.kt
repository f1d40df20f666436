package app.settings3

/** The user's settings as the podcast playlist reads them: the tab settings. */
typealias SettingsProvider = TabSettings
