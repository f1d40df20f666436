package app.player.ui2

import androidx.compose.runtime.Composer

// Composable content that draws nothing; it only skips when nothing changed
class EmptyContent(val kind: Int) : Function3<VideoTeaserDetailPublishedContentNodeSupertype, Composer, Int, Unit> {
    companion object {
        val PRIMARY = EmptyContent(0)
        val SECONDARY = EmptyContent(1)
    }

    override fun invoke(content: VideoTeaserDetailPublishedContentNodeSupertype, composeScope: Composer, i: Int) {
        // Skips only when the flags mark the call as unchanged and the composer allows skipping;
        // otherwise it still draws nothing.
        if ((i and 0x11) == 16 && composeScope.skipping) {
            composeScope.skipToGroupEnd()
        }
    }
}
