/*
 * Checks that the consent UI's presenter follows the activity lifecycle: a SessionManager built
 * over ActivityPresenterHolder, a ConsentManager and an ActivityTrackerHolder hands the started
 * activity to the consent UI, and hands it nothing once that activity has paused and stopped.
 */
package app.activity

import androidx.fragment.app.FragmentActivity
import app.di2.ActivityTrackerHolder
import consent.PropertyConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sessions.SessionManager
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager

@RunWith(RobolectricTestRunner::class)
class ActivityPresenterHolderTest {

    @Test
    fun theConsentUiGoesToTheStartedActivityAndToNoneOnceItStops() {
        val app = RuntimeEnvironment.getApplication() as App
        val sessionManager = SessionManager(
            ActivityPresenterHolder(ConsentManager(PropertyConfig(accountId = 22, propertyId = 31)), ActivityTrackerHolder(app)),
        )
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

        // setup() takes the activity through create, start and resume, so the first presenter read
        // back is that same instance.
        assertSame(controller.get(), runBlocking { sessionManager.sourcePointUi.presenter.first() })
        // After pause and stop, the first value read is null, so the consent UI keeps no hold on
        // an activity that is no longer started.
        controller.pause().stop()
        assertNull(runBlocking { sessionManager.sourcePointUi.presenter.first() })
    }
}
