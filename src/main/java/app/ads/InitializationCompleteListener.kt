/*
 * When the Mobile Ads SDK reports that initialization is complete, this starts collecting the
 * initializer's adTracker flow in the coroutine scope held by lazyAdsState. The status argument is
 * not read, and each callback launches its own collection.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import za.co.ellevio.plus.functionality.ads.AdMobInitializer

internal class InitializationCompleteListener(
    private val initializer: AdMobInitializer,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {
        val consentFlow = initializer.adTracker()
            .onEach { }

        // The current value of lazyAdsState serves as the CoroutineScope, so the collection lasts
        // only as long as that scope.
        consentFlow.launchIn(initializer.lazyAdsState.value)
    }
}
