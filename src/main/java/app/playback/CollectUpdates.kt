/*
 * For each tick it receives, reads the player's position by running a PositionSuspendLambda for
 * the given player and returns that result. The Unit input is ignored.
 */
package app.playback

import app.nordatec.BasePlaybackController
import kotlinx.coroutines.withContext

class CollectUpdates(
    controller: PlaybackSessionController,
    player: BasePlaybackController?
) : suspend (Unit) -> Any? {
    private val controller = controller
    private val player = player

    override suspend fun invoke(unit: Unit): Any? {
        val context = controller.dataSource
        val emitter =
            PositionSuspendLambda(
                player
            )

        // withContext runs the read on dataSource and then resumes on the caller's dispatcher.
        return withContext(
            context,
            emitter.asSuspend()
        )
    }
}
