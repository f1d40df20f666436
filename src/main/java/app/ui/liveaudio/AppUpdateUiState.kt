package app.ui.liveaudio

import flow.y_2
import app.content.flow.AppUpdateState

/**
 * UI state holding the app update information.
 * @param appUpdateState The current state of the app update.
 * @param wasAppUpdateDialogDismissed Indicates if the app update dialog was dismissed by the user.
 */
data class AppUpdateUiState(
    val appUpdateState: AppUpdateState,
    val wasAppUpdateDialogDismissed: Boolean,
    val downloadErrorFlow: y_2
) : LiveAudioUiState {
    /**
     * The printed label is "Data", not the class name, so this output reads like LiveAudioState's.
     */
    override fun toString(): String =
        "Data(appUpdateState=$appUpdateState, wasAppUpdateDialogDismissed=$wasAppUpdateDialogDismissed, downloadErrorFlow=$downloadErrorFlow)"
}
