package app.activity

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.di2.ActivityTrackerHolder
import consent.ConsentPrompt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference
import za.co.ellevio.plus.functionality.consentmanager.ConsentManager

class ActivityPresenterHolder(
    val service: ConsentManager,
    activityProvider: ActivityTrackerHolder
) {
    /**
     * The presenter is built once per holder, from activities read at construction.
     */
    val presenter: Flow<Activity?> = activityProvider.activities.map { activities ->
        // First activity whose flag is set, or null if there is none
        activities.entries.firstOrNull { it.value }?.key
    }

    /**
     * The activity last asked: each resume hands the active activity on again, and while its first
     * prompt is unanswered (no consent state yet) it is not asked twice.
     */
    private var prompted = WeakReference<Activity>(null)

    /**
     * Shows the consent message in the active activity on each resume, but over its own unanswered
     * prompt; loadMessage shows it only while no consent is stored for the regulation that applies.
     */
    fun handleUiEvent(activity: Activity?) {
        if (activity is FragmentActivity && (prompted.get() !== activity || service.state.value != null)) {
            prompted = WeakReference(activity)
            ConsentPrompt(service).showConsentMessage(activity)
        }
    }

    /** Opens the privacy manager again, for the settings screen. */
    suspend fun refresh() {
        service.showPrivacyManager()
    }
}
