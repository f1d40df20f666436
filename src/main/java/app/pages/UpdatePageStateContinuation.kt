/*
 * Runs for each lifecycle state from the content source. It first reads a Boolean flag from the
 * tab preferences, then uses it with the previous page state to decide whether to copy the
 * selected episode into loadedState. Only after that does it record the new state as pageState, so
 * the comparison always sees the state from the prior emission.
 */
package app.pages

import B9.AppIdFilter
import B9.AppIdValue
import Ka.LifecycleState
import Mb.TabPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

public class UpdatePageStateContinuation(
    private val viewModel: PageViewModel
) : suspend (LifecycleState) -> Unit {

    override suspend fun invoke(it: LifecycleState): Unit {
        val tabPreferences: TabPreferences =
            viewModel.webNavigator.userPreferenceRepository.preferences as TabPreferences
        val data = tabPreferences.getTabs(tabPreferences.app).data
        val filter: AppIdFilter = AppIdFilter(3, null, 1)
        val bookmarkFlow = data.catch(filter)
        val appIdValue: AppIdValue = AppIdValue(bookmarkFlow, 2)
        // Suspends until appIdValue yields a value, so every lifecycle update waits on this
        // preference read before touching any state.
        val firstBool: Boolean = appIdValue.first()
        // Going from STARTED to PREPARED copies the selected episode into the loaded state when the flag is set.
        val condition1: Boolean = viewModel.pageState.value == LifecycleState.STARTED
        if (condition1) {
            val condition2: Boolean = it == LifecycleState.PREPARED
            if (condition2) {
                if (firstBool) {
                    var updatedValue: Boolean
                    // Retries compareAndSet with a freshly read value until it succeeds, so a
                    // concurrent change between read and write cannot make this update be lost.
                    do {
                        val currentValue = viewModel.loadedState.value
                        updatedValue = viewModel.loadedState.compareAndSet(currentValue, viewModel.selectedPage.value)
                    } while (!updatedValue)
                }
            }
        }
        var continueState: Boolean
        // Same retry loop for pageState; it runs on every emission, even when no copy happened, so
        // the next call compares against this state.
        do {
            val currentState = viewModel.pageState.value
            continueState = viewModel.pageState.compareAndSet(currentState, it)
        } while (!continueState)
    }
}
