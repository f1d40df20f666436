/*
 * Checks that the app's id providers name the user by the advertising id only while ad tracking is
 * not limited. A Robolectric shadow replaces AdvertisingIdClient.getAdvertisingIdInfo with one
 * that always answers "ad-id-1" and the static limited flag. The test flips that flag between two
 * getId calls. The Config both registers the shadow and instruments the identifier package, so
 * that the shadow takes effect on the Play services class.
 */
package app.id

import android.content.Context
import app.di2.ApplicationComponent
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
import za.co.ellevio.plus.App

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdvertisingIdTest.AdvertisingId::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class AdvertisingIdTest {
    /** Play services' advertising id, which Robolectric lacks: "ad-id-1", ad tracking limited or not. */
    @Implements(AdvertisingIdClient::class)
    class AdvertisingId {
        companion object {
            /**
             * This flag is shared by every call and read afresh on each getAdvertisingIdInfo, so
             * setting it before a getId decides that call's answer. It starts out true.
             */
            @JvmStatic var limited = true
            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.Info("ad-id-1", limited)
        }
    }

    @Test
    fun aUserWhoLimitsAdTrackingIsNotNamedByTheAdvertisingId() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication() as App
        // The provider comes untyped from the component and is cast to AppIdProviders, the type
        // whose getId is called.
        val providers = (app.generatedComponent() as ApplicationComponent).appIdProvidersProvider.get() as AppIdProviders
        // Tracking allowed, the app's id is the advertising id.
        AdvertisingId.limited = false
        assertEquals(GoogleAdIdentifier("ad-id-1"), runBlocking { providers.getId() })
        // Tracking limited, it is the app's own generated id.
        AdvertisingId.limited = true
        // Only the type is asserted, so any generated id value passes.
        assertTrue(runBlocking { providers.getId() } is FallbackAppIdentifier)
    }
}
