package app.id

import app.di.AppComponentProvider
import app.identifier.FallbackAppIdentifier
import app.identifier.GoogleAdIdentifier
import app.idstore.FallbackAppGeneratedIdDataStore
import app.platform.PlatformIdentifierProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * AppIdFetchCoroutine reads only the fallback store from this holder.
 */
public class AppIdProviders(
    val platformIdentifierProvider: PlatformIdentifierProvider,
    val fallbackAppGeneratedIdDataStore: FallbackAppGeneratedIdDataStore,
) {
    /**
     * The device's advertising id (cached on the platform provider) unless the user limits ad
     * tracking or there is none; else the stored app id, or a new one.
     */
    suspend fun getId(): Any {
        val platform = platformIdentifierProvider as AppComponentProvider
        val info = withContext(Dispatchers.IO) {
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(platform.app) }.getOrNull()
        }
        val adId = info?.takeUnless { it.isLimitAdTrackingEnabled }?.id
        if (adId != null) {
            return GoogleAdIdentifier(adId).also { platform.dataSource = it }
        }
        return fetchIdentifier() ?: FallbackAppIdentifier(UUID.randomUUID().toString())
    }

    /** The stored app id, or null before one is saved. */
    suspend fun fetchIdentifier(): Any? = coroutineScope {
        with(AppIdFetchCoroutine(this@AppIdProviders)) { invoke() }
    }
}
