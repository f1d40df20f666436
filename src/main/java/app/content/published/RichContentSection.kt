/*
 * Holds a rich content section's identifier and markup, both required, with value equality over
 * the two. toString labels the identifier _id, the response field it comes from.
 */
package app.content.published

import com.apollographql.apollo3.api.Fragment
class RichContentSection(
    val identifier: String,
    val markupInput: String,
) : Fragment.Data {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RichContentSection -> false
        else -> {
            identifier == other.identifier &&
                    markupInput == other.markupInput
        }
    }

    override fun hashCode(): Int {
        var hash = identifier.hashCode()
        hash = 31 * hash + markupInput.hashCode()
        return hash
    }

    override fun toString() = "RichContentSection(_id=$identifier, markupInput=$markupInput)"
}
