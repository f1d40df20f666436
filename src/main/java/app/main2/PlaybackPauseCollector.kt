/*
 * A suspending action that emits false to the MainViewModel's loadingFlag and ignores the scope it
 * is given.
 */
package app.main2

import kotlinx.coroutines.CoroutineScope

class PlaybackPauseCollector(
        val owner: MainViewModel,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            owner.loadingFlag.emit(false)
        }
    }
