package za.co.ellevio.plus

import android.app.Dialog
import android.content.ContextWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import za.co.ellevio.plus.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class AppUpdateStartTest {
    /**
     * Starts the app with the remote config's [minimum] and [latest] build (the installed one, the
     * manifest's version code, is 2025110601) and runs [check] on this start's update prompt.
     */
    private fun onUpdatePrompt(minimum: Long, latest: Long, check: ActivityController<MainActivity>.(dialog: Dialog) -> Unit) {
        val template = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        template.writeText("""{"minimum_version_code": $minimum, "latest_version_code": $latest}""")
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
                controller.check(dialog!!)
            }
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SOURCE_SETTING)
            // The stand-in is one per JVM: later tests start from a remote config that asks for nothing,
            // neither in memory nor in the files it keeps (those of the JVM's first app).
            FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            File(FirebaseApp.getInstance().applicationContext.filesDir, "remote_config.json").delete()
        }
    }

    @Test
    fun aNewerBuildThanTheInstalledOneShowsThePromptAndUpdateNowOpensTheStore() = onUpdatePrompt(2025110601, 2025110602) { dialog ->
        // A newer build than the installed one, which is still at the minimum: the update may wait (Later).
        val prompt = dialog.window!!.decorView
        assertShows(prompt, listOf("Update available", "Update now", "Later"))
        click(prompt, "Update now")
        idle()
        assertEquals("market://details?id=za.co.ellevio.kfm945", shadowOf(get()).nextStartedActivity?.dataString)
        // Later closes the prompt.
        click(prompt, "Later")
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backClosesThePromptOfAnUpdateThatMayWait() = onUpdatePrompt(2025110601, 2025110602) { dialog ->
        // The update may wait (Later): Back closes the prompt, as Later does.
        assertShows(dialog.window!!.decorView, listOf("Later"))
        @Suppress("DEPRECATION") dialog.onBackPressed()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anInstalledBuildBelowTheMinimumShowsAPromptWithoutLaterThatBackDoesNotClose() = onUpdatePrompt(2025110602, 2025110602) { dialog ->
        // The installed build is below the minimum: the update may not wait, so the prompt offers no Later.
        assertShows(dialog.window!!.decorView, listOf("Update available", "Update now"), absent = "Later")
        // Back leaves it open.
        @Suppress("DEPRECATION") dialog.onBackPressed()
        idle()
        assertTrue(dialog.isShowing)
    }
}
