/*
 * Gates an action on login. If the first isUserLoggedIn value is false, it passes owner.events and
 * LoginRequiredEvent to e0_2.I and returns. Only a true value executes loggedInAction.
 */
package app.content3

import androidx.datastore.preferences.protobuf.e0_2
import app.destination.LoginRequiredEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoggedInCheckHandler(
    private val owner: MediaBrowseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!owner.isUserLoggedIn.first()) {
            e0_2.I(owner.events, LoginRequiredEvent)
            return
        }

        owner.loggedInAction.execute()
    }
}
