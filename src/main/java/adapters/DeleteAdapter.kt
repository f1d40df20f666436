package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.DeleteResult
import app.bookmarks3.DeleteUserPreferences
import l6.n_2
import q3.j_2
import u3.d_2

object DeleteAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("delete")

    /**
     * Reads the "delete" payload through ErrorPayloadAdapter. A repeated key overwrites the
     * earlier value.
     */
    override fun f(reader: d_2, adapterContext: n_2): DeleteUserPreferences {

        var _delete: DeleteResult? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _delete = G0_2.b(ErrorPayloadAdapter, false).f(reader, adapterContext) as DeleteResult?
                else -> break
            }
        }

        // Throws NullPointerException if no delete payload was read.
        return DeleteUserPreferences(
            delete = _delete!!
        )
    }
}
