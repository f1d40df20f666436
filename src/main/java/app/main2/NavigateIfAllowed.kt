/*
 * Reads the latest consent from the view model's dataFlow, suspending until one exists. When
 * consent is granted, refreshFlag is launched with the content reference paired with a MediaUrl
 * built from the string. Otherwise appNavigator and ConsentDestination are passed to e0_2.I.
 */
package app.main2

import androidx.datastore.preferences.protobuf.e0_2
import app.content4.ContentReference
import app.content4.MediaUrl
import destination.ConsentDestination
import kotlinx.coroutines.flow.first

internal suspend fun NavigateIfAllowed(owner: MainViewModel, label: ContentReference, bookmark: String) {
    val allowed = owner.dataFlow.first()
    if (allowed) {
        val launcher = owner.refreshFlag
        val mediaUrl = MediaUrl(bookmark)
        launcher.launchWith(Pair(label, mediaUrl))
    } else {
        e0_2.I(
            owner.appNavigator,
            ConsentDestination
        )
    }
}
