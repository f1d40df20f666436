/*
 * Clears the loading flag by emitting false to the ViewModel's isLoading.
 */
package explore.state

suspend fun ExploreViewModel.refreshFlagSuspend() {
    isLoading.emit(false)
}
