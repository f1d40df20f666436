package app.auth.login

import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import net.openid.appauth.AuthorizationServiceConfiguration as ServiceConfiguration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PlaybackCoroutine constructor(
    private val repository: BrowserAuthManager,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataState<*>>,
    ) {
        // Emitted before taking the lock, so collectors see loading even while another caller
        // holds it.
        collector.emit(
            Loading,
        )
        // The cache check and the fetch share one lock, so callers that wait behind a successful
        // fetch reuse its cached value.
        repository.configMutex.withLock {
            repository.cachedServiceConfiguration?.let {
                collector.emit(
                    ApiSuccessResult(
                        data = it,
                    )
                )
            } ?: repository.fetchDiscoveryConfig().let { result ->
                when (result) {
                    is ApiSuccessResult<ServiceConfiguration> -> {
                        // Only successes are cached; an error leaves the cache empty, so the next
                        // call fetches again.
                        repository.cachedServiceConfiguration = result.data
                        collector.emit(
                            ApiSuccessResult(
                                data = result.data,
                            )
                        )
                    }

                    is ApiErrorResult -> {
                        collector.emit(
                            ApiErrorResult(
                                error = result.error,
                            )
                        )
                    }
                }
            }
        }
    }

}
