/*
 * Shows the consent message through ConsentPrompt in a Robolectric activity, answers it by
 * clicking its button, and checks the consent state and analytics flag the manager exposes. The
 * buttons helper walks the content view, so the button is found by its text without knowing the
 * message's layout. A second manager built with the same property ids then shows that the choice
 * outlives the first manager and no message appears.
 */
package consent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import consenttype.ConsentState
import consenttype.ConsentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager

@RunWith(RobolectricTestRunner::class)
class ConsentPromptTest {

    /**
     * Depth-first collection of every Button under view; a view that is neither a Button nor a
     * ViewGroup adds nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUsersChoiceInTheMessageBecomesTheConsentState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = ConsentManager(PropertyConfig(accountId = 22, propertyId = 31))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!

        ConsentPrompt(manager).showConsentMessage(activity)
        // Idles the main looper so work posted by showConsentMessage runs before the state and
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.state.value)
        // No analytics while the message is still unanswered.
        assertFalse(runBlocking { manager.consentStatusFlow.first() })
        // single fails the test unless exactly one button reads Accept all.
        val accept = buttons(content).single { it.text == "Accept all" }

        accept.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ConsentState(ConsentType.GDPR, granted = true), manager.state.value)
        assertTrue(runBlocking { manager.consentStatusFlow.first() })
        // The message view is gone once the choice is made.
        assertTrue(buttons(content).isEmpty())

        // The stored choice is applied on the next start without a message.
        val again = ConsentManager(PropertyConfig(accountId = 22, propertyId = 31))
        // Same activity and the same account and property ids as the first manager.
        ConsentPrompt(again).showConsentMessage(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(buttons(content).isEmpty())
        assertEquals(ConsentState(ConsentType.GDPR, granted = true), again.state.value)
    }
}
