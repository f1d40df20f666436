package app.media

import app.result.ApiResult
import app.core.ApiSuccessResult

// Triggers a refresh of the repository's flows after content was loaded successfully
class ContentEmitter(private val repository: MediaRepository) : suspend (ApiResult<*>) -> Unit {

  override suspend fun invoke(result: ApiResult<*>) {
    // Failed results emit nothing, so an error never triggers another reload.
    if (result is ApiSuccessResult) {
      repository.refreshEvents.emit(Unit)
    }
  }
}
