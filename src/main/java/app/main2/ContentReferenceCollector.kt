/*
 * A suspending action that checks the MainViewModel's current connection state, then either
 * navigates to the referenced content or shows a no-connection toast.
 */
package app.main2

import androidx.datastore.preferences.protobuf.ToastHelper
import content.ContentDestination
import app.content4.ContentReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import messages.NoConnectionMessage

class ContentReferenceCollector(
    val owner: MainViewModel,
    val reference: ContentReference,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until connectionState emits, and only that single value is used.
        if (owner.connectionState.first()) {
            owner.appNavigator.navigate(ContentDestination(reference.id))
        } else {
            ToastHelper.show(owner.appContext, NoConnectionMessage)
        }
    }
}
