package za.co.ellevio.plus

import androidx.compose.ui.semantics.SemanticsActions
import app.auth4.AuthStateRepository
import app.di2.ApplicationComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyContentStartTest {
    @Test
    fun aBookmarkSavedOnAnEpisodesPageShowsInTheProfileTabAndIsDeletedFromItsPage() = withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("The petrol price", "Bookmark"))
        // Signed out, Bookmark opens the register wall; signed in, it saves the bookmark.
        signInPastTheWall(root, (controller.get().application as App).generatedComponent() as ApplicationComponent, "Bookmark", "The petrol price")
        click(root, "Bookmark")
        assertShows(root, listOf("Bookmarked"))

        // The profile tab lists what the user follows and bookmarked; the audio filter leaves the
        // video out, and the new bookmark shows below the others.
        click(root, "Back")
        assertShows(root, listOf("Profile"))
        click(root, "Profile")
        assertShows(root, listOf("My content", "Following", "Money Matters", "Bookmarks", "Budgets that work", "City marathon highlights"))
        click(root, "Audio")
        assertShows(root, listOf("Budgets that work", "The petrol price"), absent = "City marathon highlights")
        // Scrolled to its end, the list of fewer bookmarks than a page has no Load more under them.
        nodes(root).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        idle()
        assertShows(root, listOf("The petrol price"), absent = "Load more")

        // A bookmark opens its page, where deleting it takes it off the list.
        click(root, "Budgets that work")
        assertShows(root, listOf("Budgets that work", "Bookmarked"), absent = "My content")
        click(root, "Bookmarked")
        assertShows(root, listOf("Bookmark"))
        // Back tapped twice (the second on the page as it leaves) leaves that page only, and the app runs on.
        click(root, "Back")
        click(root, "Back")
        assertShows(root, listOf("My content", "The petrol price"), absent = "Budgets that work")
        assertFalse(controller.get().isFinishing)

        // Signed out, the profile tab lists none of the user's follows and bookmarks.
        runBlocking { (((controller.get().application as App).generatedComponent() as ApplicationComponent).authStateRepositoryProvider.get() as AuthStateRepository).removeAuthState() }
        assertShows(root, listOf("My content", "You have no bookmarks yet."), absent = "The petrol price")
    }
}
