package app.json

import android.os.Looper
import app.content.flow.AppUpdateState
import app.logging.RemoteConfigRepository
import app.remoteconfig.RemoteConfigSettingsInit
import buildinfo.BuildConfigInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import model.pair.NamedValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateStateTest {
    private val template = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_SETTING)
        // The stand-in is one per JVM: later tests start from a remote config that asks for nothing,
        // neither in memory nor in the files it keeps (those of the JVM's first app).
        newProcess()
        File(FirebaseApp.getInstance().applicationContext.filesDir, "remote_config.json").delete()
    }

    /** A new process's remote config: only what the last one kept in the app's files. */
    private fun newProcess() =
        FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    /**
     * The first update state for the installed [versionCode], with the remote template [json], fetched
     * anew ([minimumFetchInterval] zero) or, as the app sets none, after the SDK's default interval.
     */
    private fun firstState(versionCode: Long, json: String?, minimumFetchInterval: Duration? = Duration.ZERO): AppUpdateState {
        if (json != null) {
            template.writeText(json)
            System.setProperty(FirebaseRemoteConfig.SOURCE_SETTING, template.path)
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (minimumFetchInterval != null) {
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().apply(RemoteConfigSettingsInit(minimumFetchInterval)).build(),
            )
        }
        val repository = RemoteConfigRepository(NamedValue("minimum_version_code", "latest_version_code"), remoteConfig, Dispatchers.IO)
        val state = GlobalScope.async(Dispatchers.IO) { StringJsonWriter(repository, BuildConfigInfo(versionCode)).flow().first() }
        // The fetch's task listeners run on the main thread.
        while (!state.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.getCompleted()
    }

    @Test
    fun theRemoteConfigDecidesTheUpdateState() {
        val json = """{"minimum_version_code": 40, "latest_version_code": 45}"""

        assertEquals(AppUpdateState.REQUIRED_UPDATE_AVAILABLE, firstState(39, json))
        assertEquals(AppUpdateState.OPTIONAL_UPDATE_AVAILABLE, firstState(40, json))
        assertEquals(AppUpdateState.UP_TO_DATE, firstState(45, json))
    }

    @Test
    fun aLiveUpdateOfAWatchedKeyChangesTheState() {
        template.writeText("""{"minimum_version_code": 40, "latest_version_code": 40}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_SETTING, template.path)
        System.setProperty(FirebaseRemoteConfig.POLL_SETTING, "1")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().apply(RemoteConfigSettingsInit(Duration.ZERO)).build(),
        )
        val repository = RemoteConfigRepository(NamedValue("minimum_version_code", "latest_version_code"), remoteConfig, Dispatchers.IO)
        val seen = CopyOnWriteArrayList<AppUpdateState>()
        val states = GlobalScope.async(Dispatchers.IO) {
            StringJsonWriter(repository, BuildConfigInfo(40)).flow().onEach {
                // Once the first state is in, a newer version is published.
                if (it == AppUpdateState.UP_TO_DATE) template.writeText("""{"minimum_version_code": 40, "latest_version_code": 41}""")
                // Then this build is made too old, in a publish that also changes a key the app does not read.
                if (it == AppUpdateState.OPTIONAL_UPDATE_AVAILABLE) {
                    template.writeText("""{"minimum_version_code": 41, "latest_version_code": 41, "ios_minimum_version_code": 7}""")
                }
            }.take(3).toList(seen)
        }
        val deadline = System.currentTimeMillis() + 30_000
        while (!states.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        states.cancel()
        System.clearProperty(FirebaseRemoteConfig.POLL_SETTING)

        assertEquals(
            listOf(AppUpdateState.UP_TO_DATE, AppUpdateState.OPTIONAL_UPDATE_AVAILABLE, AppUpdateState.REQUIRED_UPDATE_AVAILABLE),
            seen,
        )
    }

    @Test
    fun aFailedFetchGivesTheErrorState() {
        assertEquals(AppUpdateState.ERROR, firstState(40, null))
    }

    @Test
    fun aRequiredUpdateIsAskedForAgainAtTheNextStartWithinTheFetchIntervalWithoutTheSource() {
        assertEquals(AppUpdateState.REQUIRED_UPDATE_AVAILABLE, firstState(39, """{"minimum_version_code": 40}""", null))
        newProcess()
        template.delete()

        assertEquals(AppUpdateState.REQUIRED_UPDATE_AVAILABLE, firstState(39, null, null))
    }
}
