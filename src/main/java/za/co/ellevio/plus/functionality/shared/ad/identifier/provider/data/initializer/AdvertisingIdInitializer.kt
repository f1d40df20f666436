/*
 * Reads the advertising id at app startup through androidx.startup and saves it to the fallback
 * identifier store on a background coroutine. Hilt cannot construct startup initializers, so
 * create first fills the three lateinit fields from the singleton graph through the nested entry
 * point. It declares no dependencies, so no other initializer is ordered before it.
 */
package za.co.ellevio.plus.functionality.shared.ad.identifier.provider.data.initializer

import androidx.startup.Initializer
import app.id.AppIdProviders
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import identifier.FallbackAppGeneratedIdDataStore
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdvertisingIdInitializer : Initializer<Unit> {

    /**
     * Lazy because ioDispatcher is only set by injection in create; building the scope eagerly
     * would read the lateinit field too early and throw.
     */
    private val scope by lazy {
        CoroutineScope(ioDispatcher)
    }

    @Inject
    lateinit var advertisingIdRepository: AppIdProviders
    @Inject
    lateinit var identifierStore: FallbackAppGeneratedIdDataStore
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication<AdvertisingIdEntryPoint>(context).injectIn(this)
        scope.launch {
            identifierStore.save(advertisingIdRepository.getId())
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AdvertisingIdEntryPoint {
        fun injectIn(initializer: AdvertisingIdInitializer)
    }
}
