package settings

/** The settings screen's state: [Loading] until the settings are read, then a [Content]. */
interface SettingsUiState {
    companion object {
        val Loading: SettingsUiState = SettingsLoading
    }
}

/** The settings are not read yet. */
data object SettingsLoading : SettingsUiState

// The name under which the settings screen names its state.
typealias SettingsScreenState = SettingsUiState
