/*
 * Supplies Hilt wiring for the app's activity: a lazily created component manager, and injection
 * of the concrete MainActivity once a context is available. It also provides a Hilt ViewModel
 * factory and a saved-state handle holder, which is set up in onCreate and cleared in onDestroy.
 */
package app.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import za.co.ellevio.plus.ui.MainActivity

abstract class InjectableActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var injected = false

    init {
        // Fires inside super.onCreate, so injection finishes before the holder setup below; the
        // cast requires every instance to be a MainActivity.
        addOnContextAvailableListener { (this@InjectableActivity as MainActivity).inject() }
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    final override fun componentManager(): ActivityComponentManager {
        // Double-checked locking: @Volatile makes the written manager visible to other threads,
        // and the second check under the lock stops two threads creating separate managers.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
