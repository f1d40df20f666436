package app.media

import app.result.DataState
import app.core.ApiSuccessResult

// Triggers a refresh of the repository's flows after a successful result
class StateEmitter(private val repository: MediaRepository, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (DataState<*>) -> Unit {

  override suspend fun invoke(result: DataState<*>) {
    // Failed results emit nothing, so an error never triggers another reload.
    if (result is ApiSuccessResult) {
      repository.refreshEvents.emit(Unit)
    }
  }
}
