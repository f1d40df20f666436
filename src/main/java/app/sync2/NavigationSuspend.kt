/*
 * Wraps one navigation event as a suspend function of a scope; invoking it calls onNavigate with
 * the event.
 */
package app.sync2

import app.events.NavigationEvent
import app.navigation.NavigationActions
import kotlinx.coroutines.CoroutineScope

class NavigationSuspend(
  private val actions: NavigationActions,
  private val event: NavigationEvent
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The scope argument is not used.
    actions.onNavigate(event)
  }
}
