package za.co.ellevio.plus

import android.app.ActivityThread
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth4.AuthStateRepository
import app.auth5.AuthTokens
import app.auth6.AccessToken
import app.destination.DetailDestination
import app.di2.ApplicationComponent
import app.di2.SingletonSwitchingProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import app.graphql.ContentApi
import app.playback.PlaybackSessionController
import app.playback.state.LifecycleState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.shadows.ShadowLooper
import com.brightcove.player.edge.Catalog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONArray
import org.json.JSONObject
import servers.brightcove.PlaybackServer
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import navigation2.AppNavigator
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.ui.MainActivity

/**
 * With the content server gone, the page of [target] shows [error] and Try again; with the server
 * back ([before] changes its data first), Try again brings [shown]. [then] goes on with the server back.
 */
internal fun assertTheRetryLoads(controller: ActivityController<MainActivity>, content: ContentServer, target: DetailDestination, error: String, shown: List<String>, before: (ContentServer) -> Unit = {}, then: (ContentServer) -> Unit = {}) {
    val root = controller.get().window.decorView
    content.close()
    val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
    (component.appNavigatorProvider.get() as AppNavigator).navigate(target)
    // Offline, the error also tells the user to check the connection.
    val hint = if (error == "No connection") listOf("Check your internet connection and try again.") else emptyList()
    assertShows(root, listOf(error) + hint + "Try again")
    ContentServer.start(URI(content.url).port).use {
        before(it)
        click(root, "Try again")
        assertShows(root, shown, absent = "Try again")
        then(it)
    }
}

/** Lists [id] (at [path], of [typeName]) among what [user] follows on this content server. */
internal fun ContentServer.follow(user: String, id: String, path: String, typeName: String) {
    @Suppress("UNCHECKED_CAST")
    synchronized(data) { (data.map("bookmarks")[user] as MutableList<Any?>).add(mutableMapOf<String, Any?>("id" to id, "path" to path, "typeName" to typeName)) }
}

/** Lets the main looper run two seconds of the app's time. */
internal fun idle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    Thread.sleep(20)
}

/** The texts on screen under view: shown text views and the texts of Compose's semantics. */
internal fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
    if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode, into)
    if (view is TextView && view.isShown) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    return into
}

private fun texts(node: SemanticsNode, into: MutableList<String>) {
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
    node.children.forEach { texts(it, into) }
}

// The compose view is measured and laid out first (as the test rule does), so that lazy lists
// compose their items.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun nodes(view: View, into: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), into)
    return into
}

private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
    into += node
    node.children.forEach { collect(it, into) }
}

internal fun SemanticsNode.hasText(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } || children.any { it.hasText(text) }

/** Clicks the Compose node under view that can be clicked and shows text (or has it as its description). */
internal fun click(view: View, text: String) {
    nodes(view).first { SemanticsActions.OnClick in it.config && it.hasText(text) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the last such node (the lowest on screen, e.g. the mini player's button below the page's). */
internal fun clickLast(view: View, text: String) {
    nodes(view).last { SemanticsActions.OnClick in it.config && it.hasText(text) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Starts the app's MainActivity (on [link], if given, or on [intent]) with the content API pointed at a stand-in
 * content server on this machine, lets it run two seconds and runs [check] on it; the server closes
 * after. An exception left uncaught on the main thread meanwhile (on a phone, the app's end) fails the test.
 */
internal fun withStartedApp(
    link: String? = null, flags: Int = 0, inTouchMode: Boolean = false,
    intent: Intent? = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(flags) },
    check: (controller: ActivityController<MainActivity>, content: ContentServer) -> Unit,
) {
    // A phone's window after a tap is in touch mode; Robolectric's is not, as one driven by a hardware keyboard.
    if (inTouchMode) ActivityThread.currentActivityThread().instrumentation.setInTouchMode(true)
    val content = ContentServer.start()
    System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
    // Robolectric only prints what a coroutine on the main thread leaves uncaught; a phone ends the app.
    val thread = Thread.currentThread()
    val handler = thread.uncaughtExceptionHandler
    var crash: Throwable? = null
    thread.setUncaughtExceptionHandler { _, t -> crash = crash ?: t }
    try {
        AndroidKeyStoreStandIn.install()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        check(controller, content)
    } finally {
        thread.uncaughtExceptionHandler = handler
        content.close()
    }
    crash?.let { throw AssertionError("The app crashed on the main thread", it) }
}

/** Taps "Accept all" on the consent prompt that the app shows first. */
internal fun acceptConsent(root: View) {
    fun find(v: View): View? = if (v is TextView && v.text.toString().equals("Accept all", true)) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
    find(root)!!.performClick()
    idle()
}

/**
 * The texts on screen under root once all of [expected] show (and [absent] doesn't), waiting in real
 * time (15 s at most) while the app's clock moves [clockMs] a step; else the last texts. The screen
 * is laid out first (nodes), so that its lists compose their items.
 */
internal fun awaitTexts(root: View, expected: List<String>, clockMs: Long = 0, absent: String? = null): List<String> {
    var shown = nodes(root).let { texts(root) }
    repeat(150) {
        if (!shown.containsAll(expected) || absent in shown) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(clockMs))
            shown = nodes(root).let { texts(root) }
        }
    }
    return shown
}

/** Waits for [expected] on screen under root (the app's clock moving), and none of [absent]. */
internal fun assertShows(root: View, expected: List<String>, absent: String? = null) {
    val shown = awaitTexts(root, expected, clockMs = 100, absent = absent)
    assertTrue(shown.toString(), shown.containsAll(expected) && absent !in shown)
}

/**
 * Runs [check] with Brightcove's stand-in on this machine, the app's settings pointed at it, its
 * catalog holding the video [id] named [name]: [media] (served as [file]), downloadable.
 */
internal fun withBrightcoveVideo(id: String, name: String, file: String, media: ByteArray, check: (PlaybackServer) -> Unit) {
    val brightcove = PlaybackServer("acct", "pk")
    val settings = mapOf(Catalog.BASE_URL_SETTING to brightcove.playbackUrl, SingletonSwitchingProvider.BRIGHTCOVE_ACCOUNT_SETTING to "acct", SingletonSwitchingProvider.BRIGHTCOVE_POLICY_KEY_SETTING to "pk")
    settings.forEach { (key, value) -> System.setProperty(key, value) }
    val source = JSONObject().put("src", brightcove.putMedia(file, media))
    brightcove.putVideo(JSONObject().put("id", id).put("name", name).put("duration", 1_000).put("offline_enabled", true).put("sources", JSONArray().put(source)))
    try {
        check(brightcove)
    } finally {
        settings.keys.forEach(System::clearProperty)
        brightcove.close()
    }
}

/** [seconds] of silence as a WAV file (8 kHz, 8 bit, mono). */
internal fun silence(seconds: Int): ByteArray {
    val size = 8000 * seconds
    return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + size).put("WAVE".toByteArray())
        .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(size).array().also { it.fill(0x80.toByte(), 44) }
}

/** Waits (15 s at most) until [condition] holds, the main looper running a millisecond at a time. */
internal fun awaitMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(5)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
    }
}

/** The app's playback session: what the mini player shows and the app's player plays. */
internal fun playbackSession(controller: ActivityController<MainActivity>) =
    ((controller.get().application as App).generatedComponent() as ApplicationComponent)
        .playbackRepositoryProvider.get().let { (it as app.playback2.PlaybackDataProvider).playbackInteractor }

/**
 * Whether the [session] plays (15 s at most): its lifecycle shows STARTED or PREPARED, or [player]'s
 * position moved on without an error; the clock moves a millisecond at a time. Robolectric's audio
 * track takes what it is given at once, so a live stream may run dry and buffer again before the
 * session's state showed STARTED, and an episode may be at its end.
 */
internal fun awaitPlaying(session: PlaybackSessionController, player: ExoPlayer): Boolean {
    val state = session.lifecycleStates() as StateFlow<*>
    var played = false
    awaitMain {
        played = state.value == LifecycleState.STARTED || state.value == LifecycleState.PREPARED ||
            (player.currentPosition > 0 && player.playerError == null)
        played
    }
    return played
}

/**
 * Signed out, [button] (tapped twice) opens one register wall over the page (its [pageText] gone);
 * Cancel (tapped twice) closes it and "listener-1" signs in ([signIn]): the page shows [button] again.
 */
internal fun signInPastTheWall(root: View, component: ApplicationComponent, button: String, pageText: String) {
    val tap = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText(button) }.config[SemanticsActions.OnClick].action!!
    tap()
    tap()
    assertShows(root, listOf("Register to continue"), absent = pageText)
    // Cancel's action run again once the wall is popped, as a second tap on the wall while it fades out
    // reaches it (Robolectric drops the leaving page from the screen at once): it closes the wall only.
    val cancel = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Cancel") }.config[SemanticsActions.OnClick].action!!
    cancel()
    idle()
    cancel()
    signIn(component, "listener-1")
    assertShows(root, listOf(button))
}

/** Signs [sub] in as a finished sign-in does: the app's stored tokens (each naming [sub]), an hour valid. */
internal fun signIn(component: ApplicationComponent, sub: String) {
    runBlocking { (component.authStateRepositoryProvider.get() as AuthStateRepository).saveState(AuthTokens(AccessToken(userToken(sub), System.currentTimeMillis() / 1000 + 3600), "refresh", userToken(sub))) }
}

/** An unsigned JWT whose "sub" is [sub], as the sign-in server's tokens name their user. */
internal fun userToken(sub: String): String =
    listOf("""{"alg":"none"}""", """{"sub":"$sub"}""").joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

/** A browser for AppAuth's browser selection to find. */
internal fun installBrowser(app: Application) {
    val pm = shadowOf(app.packageManager)
    val component = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
    pm.installPackage(PackageInfo().apply {
        packageName = component.packageName
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature("0a1b2c3d"))
        applicationInfo = ApplicationInfo().apply { packageName = component.packageName }
    })
    pm.addActivityIfNotPresent(component)
    pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/**
 * Does the browser's part of the sign-in step that the app started: opens the authorization address
 * the app sends to the browser, posts the user's credentials to the server's login form and hands
 * the redirect back to AppAuth (with [redirects] false, the server answers with its own page and the
 * user leaves the browser). Returns that address.
 */
internal fun browserSignIn(app: Application, username: String, password: String, redirects: Boolean = true): Uri {
    var start: Intent? = null
    awaitMain { shadowOf(app).nextStartedActivity?.also { start = it } != null }
    val controller = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, start!!).setup()
    val browserIntent = shadowOf(controller.get()).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, browserIntent.action)

    val connection = URL(browserIntent.data.toString()).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write("username=$username&password=$password".toByteArray()) }
    if (!redirects) {
        // The server's own page ends the step: the user leaves the browser.
        assertEquals(200, connection.responseCode)
        controller.pause().resume()
        return browserIntent.data!!
    }
    assertEquals(302, connection.responseCode)
    val redirect = Uri.parse(connection.getHeaderField("Location"))

    controller.pause()
    controller.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, redirect)).resume()
    return browserIntent.data!!
}
