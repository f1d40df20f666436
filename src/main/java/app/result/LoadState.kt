package app.result

/**
 * The state of a value loaded by a loader: [Loading], [ErrorResult] or [LoadedData].
 */
sealed interface LoadState<out T>

/**
 * Nothing has arrived yet. It is the loading state of both [DataState] and [LoadState].
 */
data object Loading : DataState<Nothing>, LoadState<Nothing>
