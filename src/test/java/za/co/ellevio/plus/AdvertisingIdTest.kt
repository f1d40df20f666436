package za.co.ellevio.plus

import android.content.Context
import app.di2.ApplicationComponent
import app.id.AppIdProviders
import app.identifier.FallbackAppIdentifier
import app.identifier.GoogleAdIdentifier
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import servers.keystore.AndroidKeyStoreStandIn

/** Play services' advertising id, which Robolectric lacks: "ad-id-1", ad tracking limited or not. */
@Implements(AdvertisingIdClient::class)
class AdvertisingIdShadow {
    companion object {
        @JvmStatic var limited = true
        @JvmStatic @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.Info("ad-id-1", limited)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdvertisingIdShadow::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class AdvertisingIdTest {
    @Test
    fun aUserWhoLimitsAdTrackingIsNotNamedByTheAdvertisingId() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication() as App
        val providers = (app.generatedComponent() as ApplicationComponent).appIdProvidersProvider.get() as AppIdProviders
        // Tracking allowed, the app's id is the advertising id.
        AdvertisingIdShadow.limited = false
        assertEquals(GoogleAdIdentifier("ad-id-1"), runBlocking { providers.getId() })
        // Tracking limited, it is the app's own generated id.
        AdvertisingIdShadow.limited = true
        assertTrue(runBlocking { providers.getId() } is FallbackAppIdentifier)
    }
}
