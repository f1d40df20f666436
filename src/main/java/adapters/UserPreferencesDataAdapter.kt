package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.DeleteUserPreferences
import app.bookmarks3.UserPreferencesData
import l6.n_2
import q3.j_2
import u3.d_2

object UserPreferencesDataAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    /**
     * e0 result 0 reads "userPreferences" and any other result ends the loop, so a repeated key
     * overwrites the earlier value.
     */
    override fun f(reader: d_2, adapterContext: n_2): UserPreferencesData {

        var _userPreferences: DeleteUserPreferences? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _userPreferences = G0_2.b(DeleteAdapter, false).f(reader, adapterContext) as DeleteUserPreferences?
                else -> break
            }
        }

        // !! throws NullPointerException when no userPreferences value was read.
        return UserPreferencesData(
            userPreferences = _userPreferences!!
        )
    }
}
