package za.co.ellevio.plus

import android.content.ContextWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppUpdateStartTest {
    @Test
    fun aNewerBuildThanTheInstalledOneShowsThePromptAndUpdateNowOpensTheStore() {
        // The remote config has a newer build than the installed one (the manifest's version code
        // 2025110601), which is still above the minimum: the update may wait (Later).
        val template = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        template.writeText("""{"minimum_version_code": 2025110601, "latest_version_code": 2025110602}""")
        System.setProperty(FirebaseRemoteConfig.SOURCE_SETTING, template.path)
        try {
            withStartedApp { controller, _ ->
                acceptConsent(controller.get().window.decorView)
                // This start's own prompt: an earlier test's app, still open, may show one too.
                fun prompt() = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
                    generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === controller.get() }
                }
                var dialog = prompt()
                repeat(100) { if (dialog == null) idle().also { dialog = prompt() } }
                assertNotNull("no update prompt", dialog)
                val prompt = dialog!!.window!!.decorView
                assertShows(prompt, listOf("Update available", "Update now", "Later"))
                click(prompt, "Update now")
                idle()
                assertEquals("market://details?id=za.co.ellevio.kfm945", shadowOf(controller.get()).nextStartedActivity?.dataString)
                // Later closes the prompt.
                click(prompt, "Later")
                idle()
                assertFalse(dialog!!.isShowing)
            }
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SOURCE_SETTING)
            // The stand-in is one per JVM: later tests start from a remote config that asks for nothing,
            // neither in memory nor in the files it keeps (those of the JVM's first app).
            FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            File(FirebaseApp.getInstance().applicationContext.filesDir, "remote_config.json").delete()
        }
    }
}
