// Stand-in for Google Play services' Cast module on Robolectric's device, not Google's code. The Cast
// framework's CastContext and SessionManager load their implementation from the Play services app,
// which Robolectric's device has not; these Robolectric shadows (robolectric.properties) stand in for
// it: the shared CastContext has the Cast options of the provider that the manifest names and a
// session manager with no session, as on a network without Cast devices.
package device.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow

@Implements(CastContext::class)
class ShadowCastContext {
    private lateinit var options: CastOptions
    private lateinit var sessions: SessionManager

    @Implementation
    fun getCastOptions(): CastOptions = options

    @Implementation
    fun getSessionManager(): SessionManager = sessions

    companion object {
        private var shared: CastContext? = null

        /** The one CastContext, with the options of the manifest's OPTIONS_PROVIDER_CLASS_NAME. */
        @JvmStatic
        @Implementation
        fun getSharedInstance(context: Context): CastContext = shared ?: run {
            val app = context.applicationContext
            val metaData = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
            val provider = Class.forName(metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!)
                .getDeclaredConstructor().newInstance() as OptionsProvider
            val castContext = allocate(CastContext::class.java)
            Shadow.extract<ShadowCastContext>(castContext).apply {
                options = provider.getCastOptions(app)
                sessions = allocate(SessionManager::class.java)
            }
            castContext.also { shared = it }
        }

        @JvmStatic
        @Resetter
        fun reset() {
            shared = null
        }

        /** An instance of a shadowed class without its constructor (whose body needs Play services). */
        private fun <T> allocate(type: Class<T>): T {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            @Suppress("UNCHECKED_CAST")
            val instance = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
            type.getDeclaredMethod("\$\$robo\$init").apply { isAccessible = true }.invoke(instance)
            return instance
        }
    }
}

/** The session manager: no session ever starts (no Cast device around), so no listener is ever called. */
@Implements(SessionManager::class)
class ShadowSessionManager {
    @Implementation
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) = Unit

    @Implementation
    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) = Unit
}
