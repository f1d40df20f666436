package app.evribex

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.content4.MediaUrl
import app.urls.EvribexUrlProvider
import kotlinx.coroutines.launch
import navigation.EvribexRoute
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import types.ContentType

@RunWith(RobolectricTestRunner::class)
class ContentViewModelTest {
    @Test
    fun theLegalPageOfTheRoutesTypeComesFromTheSiteSetting() {
        System.setProperty(EvribexUrlProvider.SITE_URL_SETTING, "http://localhost:8099")
        try {
            for ((name, page) in listOf("PAIA" to "paia", "TERMS_AND_CONDITIONS" to "terms-and-conditions", "DATA_PRIVACY" to "privacy")) {
                // The route's type argument, as the navigation passes it for the page.
                val type = EvribexRoute.route(name).substringAfter("type=")
                val viewModel = ContentViewModel(SavedStateHandle(mapOf("type" to type)), AppNavigator(), EvribexUrlProvider())
                assertEquals(LoadingState(ContentType.valueOf(name)), viewModel.state.value)

                // The collector runs in the view model's own scope. Idling the main looper then
                // runs the queued work that moves the state past loading.
                viewModel.viewModelScope.launch { viewModel.state.collect {} }
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(ContentUrl(ContentType.valueOf(name), MediaUrl("http://localhost:8099/sites/broadcaster-$page?hideMobileNavBar=true")), viewModel.state.value)
            }
        } finally {
            System.clearProperty(EvribexUrlProvider.SITE_URL_SETTING)
        }
    }
}
