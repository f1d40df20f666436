/*
 * Holds the observable error reason and visibility flag for the settings content, together with
 * the policy passed in.
 */
package app.settings2

import X.F0
import X.S_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.settings.ErrorReason

class SettingsStateHolder(data: ErrorReason, warning: Boolean, @JvmField val policy: F0) : Any() {
    @JvmField
    val contentState: MutableState<ErrorReason> = mutableStateOf(data, S_2.g)

    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(warning)
}
