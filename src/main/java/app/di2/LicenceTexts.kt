package app.di2

import i4.Developer
import i4.Library
import i4.License
import i4.Organization
import i4.a_2
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/**
 * Reads the third-party licence list (R.raw.third_party): a JSON object whose "libraries" array
 * names each library ("uniqueId", "name", "developers", "organization", "licenses" as keys) and
 * whose "licenses" object holds each licence's "name" and "content" under its key. The stream is
 * closed once read; parsing stops when [scope] is cancelled.
 */
class LicenceTexts(private val scope: CoroutineScope, private val input: InputStream) {

    fun fetchTexts(): a_2 {
        val json = JSONObject(input.bufferedReader().use { it.readText() })
        val licences = json.optJSONObject("licenses") ?: JSONObject()
        val entries = json.getJSONArray("libraries")
        val libraries = (0 until entries.length()).map { index ->
            scope.ensureActive()
            val entry = entries.getJSONObject(index)
            val developers = entry.optJSONArray("developers")
            val organization = entry.optJSONObject("organization")
            val keys = entry.optJSONArray("licenses")
            Library(
                a = entry.getString("uniqueId"),
                c = entry.getString("name"),
                f = (0 until (developers?.length() ?: 0)).map {
                    Developer(developers!!.getJSONObject(it).optString("name").ifEmpty { null })
                },
                g = organization?.let { Organization(it.getString("name")) },
                i = (0 until (keys?.length() ?: 0)).mapNotNull { licences.optJSONObject(keys!!.getString(it)) }
                    .map { License(it.getString("name"), it.optString("content").ifEmpty { null }) },
            )
        }
        return a_2(libraries)
    }
}
