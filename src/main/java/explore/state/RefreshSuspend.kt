package explore.state

import app.content4.MediaTypeFilter

/** Publishes [filter] as the selected filter. */
suspend fun ExploreViewModel.refreshSuspend(filter: MediaTypeFilter) {
    selectedFilterState.emit(filter)
}
