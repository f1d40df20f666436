/*
 * Builds the downloads screen state by combining four flows: every download from the queue, the
 * storage space loader, the set of selected ids and the edit-mode flag. The result is exposed as a
 * StateFlow that begins at Loading.
 */
package ui.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.ContentFilter
import downloadsdata.DownloadQueue
import downloadsdata.DownloadsRepository
import flowloader.flowLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator
import storage.StorageUsage

class DownloadsViewModel(
    private val appNavigator: AppNavigator,
    downloadQueue: DownloadQueue,
    private val downloadsRepository: DownloadsRepository,
    private val storageUsage: StorageUsage,
    private val selectionStore: DownloadsRepository
) : ViewModel() {
    private val isEditMode = MutableStateFlow(false)
    /**
     * A LinkedHashSet keeps the order in which ids were selected. StateFlow only emits a new value
     * when it is not equal to the old one, so changing the held set in place would not emit.
     */
    private val selectedDownloads = MutableStateFlow<LinkedHashSet<String>>(linkedSetOf())
    private val loader = flowLoader { storageUsage.spaceUsed() }

    /**
     * combine emits only after each of the four sources has emitted once, so the state stays at
     * Loading until then. WhileSubscribed stops collecting the upstream flows when the last
     * subscriber leaves.
     */
    val uiState: StateFlow<UiState> = combine(
        downloadQueue.downloads(ContentFilter.ALL),
        loader.flow,
        selectedDownloads,
        isEditMode
    ) {
        // The arguments follow the order of the flows above, and their names hide the fields of
        // the same name.
        downloads, storageUsage, selectedDownloads, isEditMode ->
        DownloadsUiState(
            isInEditMode = isEditMode,
            downloads = downloads,
            spaceUsed = storageUsage,
            selectedDownloads = selectedDownloads,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = Loading
    )
}
