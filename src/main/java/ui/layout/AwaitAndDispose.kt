/*
 * Emits the interaction into this source and disposes the handle, if any, only after emit returns.
 */
package ui.layout

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle

suspend fun MutableInteractionSource.AwaitAndDispose(interaction: Interaction, disposableHandle: DisposableHandle?) {
	emit(interaction)
	disposableHandle?.dispose()
}
