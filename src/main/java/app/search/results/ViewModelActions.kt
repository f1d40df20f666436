/*
 * Maps no-argument UI callbacks onto player, station and wall view models, using one
 * callable-reference class for many actions selected by kind. Each branch casts the bound receiver
 * to the type it expects. It then reloads a loader, navigates back, stops playback, sets the
 * datePickerVisible flag, or launches a coroutine or flow in the view model's scope. invoke
 * returns Unit without waiting for any launched work.
 */
package app.search.results

import androidx.lifecycle.viewModelScope
import flow.BookmarkFlow
import kotlin.jvm.functions.Function0
import app.player.PlayerController
import app.playback.StopPlaybackJob
import app.sync.ResetFlagLambda
import app.dalroza.StationViewModel
import app.wall.WallViewModel
import app.wall2.ConsentFlowLambda
import app.wall2.ConsentFlowLambda2
import app.wall2.WallViewModel as WallViewModel2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ViewModelActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function0 {
    override operator fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 11 both call PlayerController.onAction.
            0 -> (this.receiver as PlayerController).onAction()
            1 -> (this.receiver as StationViewModel).scheduleLoader.reload()
            2 -> (this.receiver as StationViewModel).navigator.back()
            3 -> (this.receiver as StationViewModel).stationsLoader.reload()
            4 -> {
                // Stopping runs as a StopPlaybackJob coroutine on the controller's own scope, not
                // on viewModelScope.
                val controller = (this.receiver as StationViewModel).playbackUseCase.service.controller
                controller.scope.launch(block = StopPlaybackJob(controller, null))
            }
            5 -> {
                // Atomically set the flag to true
                val visible = (this.receiver as StationViewModel).datePickerVisible
                // Kinds 5 and 6 differ only in the target value. The loop retries compareAndSet
                // until it succeeds, so the flag ends true here and false in kind 6.
                do {
                    val current = visible.value
                } while (!visible.compareAndSet(current, true))
            }
            6 -> {
                // Atomically set the flag to false
                val visible = (this.receiver as StationViewModel).datePickerVisible
                do {
                    val current = visible.value
                } while (!visible.compareAndSet(current, false))
            }
            7 -> {
                val viewModel = this.receiver as StationViewModel
                // ResetFlagLambda runs on viewModelScope, so it stops when the station view model
                // is cleared.
                viewModel.viewModelScope.launch(block = ResetFlagLambda(viewModel, null))
            }
            8 -> (this.receiver as WallViewModel).navigator.back()
            9 -> this.receiver as WallViewModel
            10 -> this.receiver as WallViewModel
            11 -> (this.receiver as PlayerController).onAction()
            12 -> (this.receiver as WallViewModel2).navigator.back()
            13 -> {
                val viewModel = this.receiver as WallViewModel2
                // The consent source is wrapped with ConsentFlowLambda and collected through
                // launchIn, so each call starts a new collection that lives until viewModelScope
                // is cancelled. The else branch does the same with ConsentFlowLambda2.
                BookmarkFlow(viewModel.consentSource.observe(), ConsentFlowLambda(viewModel, null), 4).launchIn(viewModel.viewModelScope)
            }
            else -> {
                val viewModel = this.receiver as WallViewModel2
                BookmarkFlow(viewModel.consentSource.observe(), ConsentFlowLambda2(viewModel, null), 4).launchIn(viewModel.viewModelScope)
            }
        }
        return Unit
    }
}
