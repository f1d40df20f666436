package app.di2

import app.library.LibraryInfo
import app.library.LicenceText
import kotlinx.coroutines.withContext
import za.co.ellevio.plus.App
import za.co.ellevio.plus.R

class ContentMapper(val app: App, val ioDispatcher: e7.d_2) {
    suspend fun fetchContent(): List<LibraryInfo> {
        // The raw resource is opened and parsed on ioDispatcher, so callers may suspend from the
        // main thread.
        val response: i4.a_2 = withContext(ioDispatcher) {
            val raw = app.resources.openRawResource(R.raw.third_party)
            LicenceTexts(this, raw).fetchTexts()
        }
        return response.a.map {
            LibraryInfo(
                name = it.a,
                version = it.c,
                license = it.f.mapNotNull { it.a }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ") ?: it.g?.a,
                licenseText = it.i.firstOrNull { it.e?.isNotBlank() == true }
                    ?.let { LicenceText(it.a, it.e) }
            )
        }
    }
}
