package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.AddBookmarkResponse
import app.bookmarks3.UserPreferences
import l6.n_2
import q3.j_2
import u3.d_2

object AddAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("add")

    /**
     * The add payload is required, and its status code is in turn required by ErrorResultAdapter.
     */
    override fun f(reader: d_2, adapterContext: n_2): UserPreferences {

        var _add: AddBookmarkResponse? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _add = G0_2.b(ErrorResultAdapter, false).f(reader, adapterContext) as AddBookmarkResponse?
                else -> break
            }
        }

        // Throws NullPointerException when no add key was read.
        return UserPreferences(
            add = _add!!
        )
    }
}
