package app.ui

import androidx.lifecycle.ViewModel
import app.loader.LoaderState
import app.loader.ktx.Loader
import app.loader.ktx.createLoader
import app.result.ErrorResult
import app.result.LoadState
import app.result.LoadedData
import app.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object PlayerUiHelpers {
    /**
     * Loads the topics of a screen with [load] while [viewModel] lives, starting at once.
     */
    fun createTopicSelection(viewModel: ViewModel, load: () -> Flow<Any?>): TopicSelection =
        TopicSelection(viewModel.createLoader(load))
}

/**
 * A screen's topics: [topics] is the loader's state as a LoadState (loaded topics stay while they
 * reload or after a failed reload).
 */
class TopicSelection(val loader: Loader) {
    val topics: Flow<LoadState<Any?>> = loader.state.map { it.asLoadState() }

    fun refresh() = loader.refresh()
}

/** Data (with the last error and whether it reloads) once there is some; else the error; else Loading. */
fun <T> LoaderState<T>.asLoadState(): LoadState<T> {
    val loaded = data
    return when {
        loaded != null -> LoadedData(error, loaded, isRefreshing)
        error != null -> ErrorResult(error)
        else -> Loading
    }
}
