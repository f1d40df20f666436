package za.co.ellevio.plus

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.destination.Search
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import predictive.PredictiveSearchServer
import search.PREDICTIVE_SEARCH_URL_SETTING
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchStartTest {
    // nodes() lays the screen out first, so that its lists compose their items.
    private fun waitFor(root: View, expected: List<String>, absent: String? = null): List<String> {
        var shown = nodes(root).let { texts(root) }
        repeat(150) {
            if (!shown.containsAll(expected) || absent in shown) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = nodes(root).let { texts(root) }
            }
        }
        return shown
    }

    @Test
    fun searchOpensFromTheMainScreenShowsTheResultsOfATypedTermAndOpensOne() = withStartedApp { controller, content ->
        val predictive = PredictiveSearchServer.start(content.data)
        System.setProperty(PREDICTIVE_SEARCH_URL_SETTING, predictive.url)
        try {
            val root = controller.get().window.decorView
            acceptConsent(root)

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
            controller.pause().stop().destroy()
            idle()
            System.clearProperty(PREDICTIVE_SEARCH_URL_SETTING)
            predictive.close()
        }
    }
}
