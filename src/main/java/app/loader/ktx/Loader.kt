package app.loader.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loader.LoaderState
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Runs [block]'s flow of [DataState]s in [scope], at the start (unless [startNow] is false) and
 * again on each [refresh] (a refresh cancels the load still running).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Loader(scope: CoroutineScope, startNow: Boolean, block: () -> kotlinx.coroutines.flow.Flow<Any?>) {
    private val refreshes = MutableSharedFlow<Unit>(replay = 1).apply { if (startNow) tryEmit(Unit) }

    private val results = refreshes
        .transformLatest { emitAll(block()) }
        .map { it as DataState<*> }
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /** The last state the load gave; Loading until it gives one. */
    val flow: StateFlow<DataState<*>> = results.stateIn(scope, SharingStarted.Eagerly, Loading)

    /**
     * The states folded: a success replaces the data, an error keeps the data loaded before. It is
     * refreshing from the start only if the load starts at once.
     */
    val state: StateFlow<LoaderState<*>> = results
        .runningFold(LoaderState<Any?>(isRefreshing = startNow)) { held, result ->
            when (result) {
                Loading -> held.copy(isRefreshing = true)
                is ApiSuccessResult<*> -> LoaderState(isRefreshing = false, error = null, data = result.data)
                is ApiErrorResult -> held.copy(isRefreshing = false, error = result.error)
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, LoaderState(isRefreshing = startNow))

    fun refresh() {
        refreshes.tryEmit(Unit)
    }
}

/**
 * A [Loader] that lives as long as the view model.
 */
fun ViewModel.createLoader(block: () -> kotlinx.coroutines.flow.Flow<Any?>): Loader = Loader(viewModelScope, true, block)

/**
 * A [Loader] that lives as long as the view model and runs only when asked (refresh), e.g. on a
 * button press; until then its state is Loading.
 */
fun ViewModel.createLauncher(block: () -> kotlinx.coroutines.flow.Flow<Any?>): Loader = Loader(viewModelScope, false, block)
