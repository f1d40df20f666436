package playback

import preferences.UserPreferenceRepository

/** Hands the continuous-playback setting (in the user's settings) to the settings screen. */
class PlaybackSettingsHolder(val repository: UserPreferenceRepository)
