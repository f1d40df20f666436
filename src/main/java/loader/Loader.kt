package loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loader.LoaderState
import app.loader.ktx.Loader
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's [Loader] with the type of what it loads: [state] holds the last loaded data, the last
 * error and whether a load runs; [reset] loads again.
 */
class Store<T>(private val loader: Loader) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<LoaderState<T>> = loader.state as StateFlow<LoaderState<T>>

    fun reset() = loader.refresh()
}

/** A [Store] that loads with [block] at once and lives as long as the view model. */
fun <T> ViewModel.createLoader(block: () -> Flow<DataState<T>>): Store<T> = Store(Loader(viewModelScope, true, block))
