package za.co.ellevio.plus.functionality.ads

import adtracking.AdTracker
import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import za.co.ellevio.plus.functionality.shared.activity.provider.ActiveActivityProviderInitializer

class AdMobInitializer : Initializer<Unit> {

    @Inject
    lateinit var adConfig: CoroutineDispatcher

    @Inject
    lateinit var adTracker: AdTracker

    /**
     * Built lazily because adConfig is only injected in create; reading it when the initializer is
     * constructed would hit an uninitialized lateinit property.
     */
    private val lazyAdsState = lazy {
        CoroutineScope(SupervisorJob() + adConfig)
    }

    override fun create(context: Context) {
        // Injection must run before MobileAds.initialize, whose completion callback builds the
        // scope from adConfig.
        EntryPointAccessors.fromApplication(context, AdMobEntryPoint::class.java).inject(this)
        MobileAds.initialize(context) { lazyAdsState.value }
    }

    /**
     * The active-activity tracker is created before AdMob initializes.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        ActiveActivityProviderInitializer::class.java,
    )

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AdMobEntryPoint {
        fun inject(initializer: AdMobInitializer)
    }
}
