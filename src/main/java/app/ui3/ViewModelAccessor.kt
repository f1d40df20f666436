/*
 * Supplies one of the activity's view model pieces by kind: 0 gives the default factory, 1 gives
 * the view model store, and any other value gives the default creation extras.
 */
package app.ui3

import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

class ViewModelAccessor(
    private val activity: VideoPlayerActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
