package za.co.ellevio.plus

import android.app.Application
import app.di2.ApplicationComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application. Like a Hilt application, it holds the application component of app/di2, which
 * activities, services, receivers and the startup initializers reach through it.
 */
open class App : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        ApplicationComponent(ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
