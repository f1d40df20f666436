package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.MyContentData
import app.bookmarks3.UserPreferencesContent
import l6.n_2
import q3.j_2
import u3.d_2

object MyContentAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("myContent")

    /**
     * myContent is required and is read through ModelWrapperAdapter, whose model field is
     * optional.
     */
    override fun f(reader: d_2, adapterContext: n_2): UserPreferencesContent {

        var _myContent: MyContentData? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _myContent = G0_2.b(ModelWrapperAdapter, false).f(reader, adapterContext) as MyContentData?
                else -> break
            }
        }

        // Throws NullPointerException when no myContent key was read.
        return UserPreferencesContent(
            myContent = _myContent!!
        )
    }
}
