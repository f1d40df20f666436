package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.GetBookmarksData
import app.bookmarks3.UserPreferences
import l6.n_2
import q3.j_2
import u3.d_2

object UserPreferencesUpdateAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    /**
     * Reads userPreferences through AddAdapter into GetBookmarksData. A missing key throws at the
     * !! below.
     */
    override fun f(reader: d_2, adapterContext: n_2): GetBookmarksData {

        var _userPreferences: UserPreferences? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _userPreferences = G0_2.b(AddAdapter, false).f(reader, adapterContext) as UserPreferences?
                else -> break
            }
        }

        return GetBookmarksData(
            userPreferences = _userPreferences!!
        )
    }
}
