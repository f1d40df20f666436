/*
 * Sets the progress flag by emitting true; HideNotDownloadableFlag clears it.
 */
package app.navigation3

internal class ShowNotDownloadableFlag(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke() = viewModel.progressFlag.emit(true)
}
