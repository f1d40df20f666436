package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.UserPreferencesContent
import app.bookmarks3.UserPreferencesDataWrapper
import l6.n_2
import q3.j_2
import u3.d_2

object UserPreferencesResultAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    /**
     * The chain runs userPreferences, then myContent, then model, then items. Each level reads one
     * key through the next adapter.
     */
    override fun f(reader: d_2, adapterContext: n_2): UserPreferencesDataWrapper {

        var _userPreferences: UserPreferencesContent? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _userPreferences = G0_2.b(MyContentAdapter, false).f(reader, adapterContext) as UserPreferencesContent?
                else -> break
            }
        }

        // Throws NullPointerException when userPreferences is missing.
        return UserPreferencesDataWrapper(
            userPreferences = _userPreferences!!
        )
    }
}
