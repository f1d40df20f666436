/*
 * Reads the raw third_party resource on the given dispatcher, parses it with LicenceTexts, and
 * maps each parsed entry to a LibraryInfo.
 */
package app.di2

import app.library.LibraryInfo
import app.library.LicenceText
import kotlinx.coroutines.withContext
import za.co.ellevio.plus.App
import za.co.ellevio.kfm945.R

class ContentMapper(val app: App, val ioDispatcher: e7.d_2) {
    suspend fun fetchContent(): List<LibraryInfo> {
        val response: i4.a_2 = withContext(ioDispatcher) {
            val raw = app.resources.openRawResource(R.raw.third_party)
            LicenceTexts(this, raw).fetchTexts()
        }
        return response.a.map {
            // The author joins the non-null values from it.f with ", " (for example "X, Y"); when
            // there are none it falls back to it.g?.a, which may be null. The licence is the first
            // entry in it.i with a non-blank e, or null.
            LibraryInfo(
                libraryId = it.a,
                name = it.c,
                author = it.f.mapNotNull { it.a }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ") ?: it.g?.a,
                license = it.i.firstOrNull { it.e?.isNotBlank() == true }
                    ?.let { LicenceText(it.a, it.e) }
            )
        }
    }
}
