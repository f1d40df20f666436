/*
 * Suspends until the fallback store's appIdFlow emits, then returns that first app id; the store
 * is cast to AppGeneratedIdStore, so any other store type throws ClassCastException.
 */
package app.id

import X6.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.idstore.AppGeneratedIdStore

public class AppIdFetchCoroutine(
    public val providers: AppIdProviders,
) {
    public suspend operator fun y_2.invoke(): Any? =
        (providers.fallbackAppGeneratedIdDataStore as AppGeneratedIdStore).appIdFlow.first()
}
