package za.co.ellevio.plus

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppUpdateStartTest {
    @Test
    fun aRequiredUpdateShowsThePromptWithoutLaterAndUpdateNowOpensTheStore() {
        // The remote config asks for a newer build than the installed one (version code 0 here).
        val template = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        template.writeText("""{"minimum_version_code": 1, "latest_version_code": 2}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_SETTING, template.path)
        try {
            withStartedApp { controller, _ ->
                acceptConsent(controller.get().window.decorView)
                var dialog = ShadowDialog.getLatestDialog()
                repeat(100) { if (dialog == null) idle().also { dialog = ShadowDialog.getLatestDialog() } }
                assertNotNull("no update prompt", dialog)
                val prompt = dialog!!.window!!.decorView
                assertShows(prompt, listOf("Update available", "Update now"), absent = "Later")
                click(prompt, "Update now")
                idle()
                assertEquals("market://details?id=za.co.ellevio.kfm945", shadowOf(controller.get()).nextStartedActivity?.dataString)
            }
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SOURCE_SETTING)
            // The stand-in is one per JVM: later tests start from a remote config that asks for nothing.
            FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
