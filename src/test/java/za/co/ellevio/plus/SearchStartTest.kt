package za.co.ellevio.plus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.destination.Search
import app.di2.ApplicationComponent
import app.graphql.ContentApi
import contentserver.ContentServer
import navigation2.AppNavigator
import predictive.PredictiveSearchServer
import search.PREDICTIVE_SEARCH_URL_SETTING
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.ui.MainActivity

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchStartTest {
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } +
            allTextViews(view)

    private fun allTextViews(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { allTextViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(root: View, expected: List<String>, absent: String? = null): List<String> {
        var shown = texts(root)
        repeat(150) {
            if (!shown.containsAll(expected) || absent in shown) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = texts(root)
            }
        }
        return shown
    }

    @Test
    fun searchOpensFromTheMainScreenShowsTheResultsOfATypedTermAndOpensOne() {
        val content = ContentServer.start()
        val predictive = PredictiveSearchServer.start(content.data)
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        System.setProperty(PREDICTIVE_SEARCH_URL_SETTING, predictive.url)
        var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
        try {
            AndroidKeyStoreStandIn.install()
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            val root = controller.get().window.decorView
            fun find(v: View): View? = if (v is TextView && v.text.toString().equals("Accept all", true)) v
                else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            find(root)!!.performClick()
            idle()

            // The search action: the app's navigator opens Search (the search screen's route).
            val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
            (component.appNavigatorProvider.get() as AppNavigator).navigate(Search)
            idle()
            val field = nodes(root).first { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("money matters"))
            // The term's predictive search: the completions of the endpoint.
            var shown = waitFor(root, listOf("Money Matters"))
            assertTrue(shown.toString(), "Money Matters" in shown && "Results" !in shown)
            nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()

            shown = waitFor(root, listOf("Results", "Budgets that work"))
            assertTrue(shown.toString(), shown.containsAll(listOf("Results", "Budgets that work")))

            // A result opens its page.
            nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Budgets that work") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shown = waitFor(root, listOf("Budgets that work", "Money Matters on keeping a budget."), absent = "Results")
            assertTrue(shown.toString(), shown.containsAll(listOf("Budgets that work", "Money Matters on keeping a budget.")) && "Results" !in shown)
        } finally {
            // The screen's loads end with the activity (its view models' scopes), before the next test.
            controller?.pause()?.stop()?.destroy()
            idle()
            System.clearProperty(PREDICTIVE_SEARCH_URL_SETTING)
            predictive.close()
            content.close()
        }
    }
}
