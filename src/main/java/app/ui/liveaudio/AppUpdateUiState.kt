package app.ui.liveaudio

import kotlinx.coroutines.flow.Flow
import app.content.flow.AppUpdateState

/**
 * UI state holding the app update information.
 * @param appUpdateState The current state of the app update.
 * @param wasAppUpdateDialogDismissed Indicates if the app update dialog was dismissed by the user.
 */
data class AppUpdateUiState(
    val appUpdateState: AppUpdateState,
    val wasAppUpdateDialogDismissed: Boolean,
    val downloadErrorFlow: Flow<*>
) : LiveAudioUiState {
    /**
     * The printed label is "Data", not the class name, so this output reads like LiveAudioState's.
     */
    override fun toString(): String =
        "Data(appUpdateState=$appUpdateState, wasAppUpdateDialogDismissed=$wasAppUpdateDialogDismissed, downloadErrorFlow=$downloadErrorFlow)"
}
