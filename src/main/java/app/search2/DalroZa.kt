/*
 * Search entry holding an optional ad id, with an always-empty search term.
 */
package app.search2

import app.content4.AdId

data class DalroZa(val adId: AdId?) : SearchEntry {
    override val searchTerm: String
        get() = ""
}
