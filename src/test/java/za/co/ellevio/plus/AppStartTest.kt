package za.co.ellevio.plus

import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import za.co.ellevio.plus.functionality.shared.activity.provider.ActiveActivityProviderInitializer.ActiveActivityEntryPoint

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theStartupInitializerTracksTheStartedActivities() {
        val app = RuntimeEnvironment.getApplication() as App
        // What the platform does at startup and Robolectric doesn't: create the manifest's
        // provider, which runs the initializers that the manifest names.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "za.co.ellevio.kfm945.androidx-startup")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

        // Asked for only now: the tracker saw the activity start because the initializer created
        // it when the app started, and it is the one tracker of the whole app.
        val tracker = EntryPointAccessors.fromApplication(app, ActiveActivityEntryPoint::class.java).activityTracker
        assertSame(tracker, EntryPointAccessors.fromApplication(app, ActiveActivityEntryPoint::class.java).activityTracker)
        assertEquals(setOf(controller.get()), tracker.activities.value.keys)
        controller.stop()
        assertEquals(emptySet<Any>(), tracker.activities.value.keys)
    }
}
