/*
 * Emits false into the view model's refresh flag, taking no input.
 */
package app.navigation3

internal class ResetGeoBlockedFlag(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke() = viewModel.refreshFlag.emit(false)
}
