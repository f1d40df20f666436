/*
 * Holds a quote section's identifier and optional quote text, with value equality over both
 * fields. toString labels the identifier _id, the response field that QuoteSectionAdapter reads it
 * from.
 */
package app.content.published

import com.apollographql.apollo3.api.Fragment
class QuoteSection(
    val identifier: String,
    val quoteText: String?,
) : Fragment.Data {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is QuoteSection -> false
        else -> {
            identifier == other.identifier &&
                    quoteText == other.quoteText
        }
    }

    override fun hashCode(): Int {
        var hash = identifier.hashCode()
        // A null quoteText adds 0, so identifier "a" (hashCode 97) with no text hashes to 31 * 97
        // = 3007.
        hash = 31 * hash + (quoteText?.hashCode() ?: 0)
        return hash
    }

    override fun toString() = "QuoteSection(_id=$identifier, quoteText=$quoteText)"
}
