package za.co.ellevio.plus.functionality.ads

import adtracking.AdTracker
import app.ads.InitializationCompleteListener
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
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var adTracker: AdTracker

    /**
     * Built lazily because ioDispatcher is only injected in create; reading it when the initializer is
     * constructed would hit an uninitialized lateinit property.
     */
    internal val lazyAdsState = lazy {
        CoroutineScope(SupervisorJob() + ioDispatcher)
    }

    override fun create(context: Context) {
        // Injection must run before MobileAds.initialize, whose completion callback builds the
        // scope from ioDispatcher.
        EntryPointAccessors.fromApplication(context, AdMobEntryPoint::class.java).inject(this)
        MobileAds.initialize(context, InitializationCompleteListener(this))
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
