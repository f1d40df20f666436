package za.co.ellevio.plus

import androidx.activity.ComponentActivity
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.di2.ApplicationComponent
import app.id.AppIdProviders
import app.idstore.AppGeneratedIdStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.functionality.shared.activity.provider.ActiveActivityProviderInitializer.ActiveActivityEntryPoint

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theStartupInitializersTrackTheStartedActivitiesAndKeepTheAppsId() {
        val app = RuntimeEnvironment.getApplication() as App
        // The platform's keystore, which the stored sign-in state needs.
        AndroidKeyStoreStandIn.install()
        // What the platform does at startup and Robolectric doesn't: create the manifest's
        // provider, which runs the initializers that the manifest names.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "za.co.ellevio.kfm945.androidx-startup")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The process lifecycle, which the app's background time and notification settings follow, is started too.
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java))

        // Asked for only now: the tracker saw the activity start because the initializer created
        // it when the app started, and it is the one tracker of the whole app.
        val tracker = EntryPointAccessors.fromApplication(app, ActiveActivityEntryPoint::class.java).activityTracker
        assertSame(tracker, EntryPointAccessors.fromApplication(app, ActiveActivityEntryPoint::class.java).activityTracker)
        assertEquals(setOf(controller.get()), tracker.activities.value.keys)
        controller.stop()
        assertEquals(emptySet<Any>(), tracker.activities.value.keys)

        // No Play services here, so no advertising id: the advertising-id initializer stores a
        // generated id, and the app's id is that one from then on.
        val component = app.generatedComponent() as ApplicationComponent
        val store = component.appGeneratedIdStoreProvider.get() as AppGeneratedIdStore
        val stored = runBlocking { withTimeout(10_000) { store.appIdFlow.filterNotNull().first() } }
        assertEquals(stored, runBlocking { (component.appIdProvidersProvider.get() as AppIdProviders).getId() })
        // The next process's store starts from the stored id.
        assertEquals(stored, runBlocking { AppGeneratedIdStore(app).appIdFlow.first() })
    }
}
