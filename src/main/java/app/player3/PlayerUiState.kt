/*
 * Mini player state when content is present: its display data, the station type if any, and an
 * error reason if any.
 */
package app.player3

import app.errors.ErrorReason
import app.radio.model.StationType

data class Data(
    val miniPlayerData: MiniPlayerData,
    val stationType: StationType?,
    val error: ErrorReason?,
) : MiniPlayerUiState
