package app.id

import app.idstore.FallbackAppGeneratedIdDataStore
import app.platform.PlatformIdentifierProvider

/**
 * AppIdFetchCoroutine reads only the fallback store from this holder.
 */
public class AppIdProviders(
    val platformIdentifierProvider: PlatformIdentifierProvider,
    val fallbackAppGeneratedIdDataStore: FallbackAppGeneratedIdDataStore,
)
