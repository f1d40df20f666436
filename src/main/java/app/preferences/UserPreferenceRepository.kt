package app.preferences

/** The user's settings, which app/preferences names in its own package. */
typealias UserPreferenceRepository = preferences.UserPreferenceRepository
