package app.sourcepoint

import androidx.fragment.app.FragmentActivity
import app.activity.ActivityPresenterHolder
import consent.ConsentPrompt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The consent UI of the started activity: each activity that becomes the active one gets the
 * consent message (loadMessage shows it only while no consent is stored).
 */
class SourcePointUiHolder(
    private val consentPrompt: ConsentPrompt,
    activityPresenterHolder: ActivityPresenterHolder,
) {
    val uiEvents: Flow<FragmentActivity> =
        activityPresenterHolder.presenter.filterIsInstance<FragmentActivity>().distinctUntilChanged()

    fun handleUiEvent(activity: FragmentActivity) {
        consentPrompt.showConsentMessage(activity)
    }
}
