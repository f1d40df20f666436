/*
 * Clears the progress flag by emitting false; ShowNotDownloadableFlag sets it.
 */
package app.navigation3

internal class HideNotDownloadableFlag(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke() = viewModel.progressFlag.emit(false)
}
