/*
 * Runs one of a fixed set of no-argument actions on the bound receiver, chosen by caseIndex when
 * invoke is called. Each case casts the receiver to the type it needs, so a caseIndex paired with
 * the wrong receiver type throws ClassCastException. The actions refresh data flows, navigate
 * through an app navigator, set visibility or edit-mode state, or launch a coroutine in the
 * receiver's viewModelScope. Every branch returns Unit.
 */
package app.actions

import androidx.datastore.preferences.protobuf.NavigatorExtensions
import androidx.lifecycle.viewModelScope
import app.destination.NavigationDestination
import app.downloads.DownloadsViewModel
import kotlin.jvm.functions.Function0
import app.library.LibraryViewModel
import app.library2.LibraryTabDestination
import app.media.MediaFilterViewModel
import app.media.MediaListViewModel
import app.navigation3.CheckAndNotifyAction
import app.navigation3.HideNotDownloadableFlag
import app.navigation.NavigationViewModel
import app.navigation3.ResetGeoBlockedFlag
import app.navigation3.ShowNotDownloadableFlag
import app.navigation3.StartupCheckCoroutine
import app.screen.ScreenController
import app.show.CurrentShowAdapter
import app.ui3.RetryVideoContinuation
import app.ui3.VideoPlayerViewModel
import app.webcontent.WebContentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound function reference; caseIndex selects which receiver action is run.
class ActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Any?> {
    /**
     * Selects the action purely by caseIndex; the receiver passed to the FunctionReferenceImpl
     * constructor is the object each branch acts on.
     */
    override fun invoke(): Any? {
        return when (this.caseIndex) {
            // Refreshes the show bookmarks before the episode bookmarks, both on the same
            // LibraryViewModel.
            0 -> {
                (receiver as LibraryViewModel).showBookmarksFlow.refresh()
                (receiver as LibraryViewModel).episodeBookmarksFlow.refresh()
                Unit
            }

            1 -> {
                // Cases 1, 2 and 4 open different library tabs through the same navigator, while
                // case 3 opens the Search destination.
                NavigatorExtensions.openLibraryTab(
                    (receiver as LibraryViewModel).appNavigator,
                    LibraryTabDestination.downloads
                )
                Unit
            }

            2 -> {
                NavigatorExtensions.openLibraryTab(
                    (receiver as LibraryViewModel).appNavigator,
                    LibraryTabDestination.showBookmarks
                )
                Unit
            }

            3 -> {
                NavigatorExtensions.openDestination(
                    (receiver as LibraryViewModel).appNavigator,
                    NavigationDestination.Search
                )
                Unit
            }

            4 -> {
                NavigatorExtensions.openLibraryTab(
                    (receiver as LibraryViewModel).appNavigator,
                    LibraryTabDestination.episodeBookmarks
                )
                Unit
            }

            5 -> {
                (receiver as ScreenController).close()
                Unit
            }

            6 -> {
                (receiver as MediaListViewModel).appNavigator.navigateBack()
                Unit
            }

            // Cases 7, 8, 10, 11 and 12 all run the same goBack call, and cases 5 and 13 both run
            // close.
            7 -> {
                (receiver as ScreenController).goBack()
                Unit
            }

            8 -> {
                (receiver as ScreenController).goBack()
                Unit
            }

            9 -> {
                (receiver as MediaFilterViewModel).appNavigator.navigateBack()
                Unit
            }

            10 -> {
                (receiver as ScreenController).goBack()
                Unit
            }

            11 -> {
                (receiver as ScreenController).goBack()
                Unit
            }

            12 -> {
                (receiver as ScreenController).goBack()
                Unit
            }

            13 -> {
                (receiver as ScreenController).close()
                Unit
            }

            14 -> {
                (receiver as WebContentViewModel).appNavigator.navigateBack()
                Unit
            }

            // Case 15 is the only one that sets visibleState to true; cases 16 and 17 both set it
            // to false.
            15 -> {
                (receiver as CurrentShowAdapter).visibleState.setValue(true)
                Unit
            }

            16 -> {
                (receiver as CurrentShowAdapter).visibleState.setValue(false)
                Unit
            }

            17 -> {
                (receiver as CurrentShowAdapter).visibleState.setValue(false)
                Unit
            }

            18 -> {
                (receiver as DownloadsViewModel).appNavigator.navigateBack()
                Unit
            }

            19 -> {
                (receiver as DownloadsViewModel).uiState.refresh()
                Unit
            }

            20 -> {
                val vm = receiver as DownloadsViewModel
                // Reads the current flag and retries compareAndSet until no other writer changed
                // it in between, so the loop only ends once true is stored.
                do {
                    val previousValue = vm.isEditMode.value
                    val newValue = true
                } while (!vm.isEditMode.compareAndSet(previousValue, newValue))
                Unit
            }

            // Leaves edit mode first, then empties the selection, so the selection is cleared only
            // after the flag reads false.
            21 -> {
                val vm = receiver as DownloadsViewModel
                do {
                    val previousValue = vm.isEditMode.value
                    val newValue = false
                } while (!vm.isEditMode.compareAndSet(previousValue, newValue))

                // Clears the selection once edit mode is left.
                do {
                    // Swaps in emptySet with the same retry pattern; for example, a selection of
                    // three downloads becomes empty even if it changes while the loop runs.
                    val previousValue = vm.selectedDownloads.value
                } while (!vm.selectedDownloads.compareAndSet(previousValue, emptySet()))
                Unit
            }

            22 -> {
                val vm = receiver as VideoPlayerViewModel
                // launch returns right away without waiting for the block, and the coroutine
                // belongs to viewModelScope, so it is cancelled when the view model is cleared.
                vm.viewModelScope.launch(block = RetryVideoContinuation(vm, null))
                Unit
            }

            23 -> {
                val vm = receiver as NavigationViewModel
                vm.viewModelScope.launch(block = ShowNotDownloadableFlag(vm, null))
                Unit
            }

            24 -> {
                val vm = receiver as NavigationViewModel
                vm.viewModelScope.launch(block = HideNotDownloadableFlag(vm, null))
                Unit
            }

            25 -> {
                val vm = receiver as NavigationViewModel
                vm.viewModelScope.launch(block = StartupCheckCoroutine(vm, null))
                Unit
            }

            26 -> {
                val vm = receiver as NavigationViewModel
                vm.viewModelScope.launch(block = CheckAndNotifyAction(vm, null))
                Unit
            }

            27 -> {
                val vm = receiver as NavigationViewModel
                // mainData is refreshed before extraData; both calls are made on every invocation
                // of case 27.
                vm.mainData.refresh()
                vm.extraData.refresh()
                Unit
            }

            28 -> {
                (receiver as NavigationViewModel).navigator.navigateBack()
                Unit
            }

            else -> {
                // Catches every caseIndex outside 0 to 28, negatives included, and always expects
                // a NavigationViewModel receiver.
                val vm = receiver as NavigationViewModel
                vm.viewModelScope.launch(block = ResetGeoBlockedFlag(vm, null))
                Unit
            }
        }
    }
}
