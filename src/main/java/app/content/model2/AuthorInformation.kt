/*
 * Wraps one publishedAt value as Apollo fragment data, and equality and hash delegate to that
 * value. Two instances are therefore equal exactly when their publishedAt values are equal.
 * PublishedAtFromJson builds this type and requires the value to be present.
 */
package app.content.model2

import com.apollographql.apollo3.api.Fragment
class AuthorInformation: Fragment.Data
{
    val publishedAt: PublishedAt

    constructor(
        publishedAt: PublishedAt
    ) {
        this.publishedAt = publishedAt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuthorInformation) {
            return false
        }
        if (publishedAt != other.publishedAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return publishedAt.hashCode()
    }

    override fun toString(): String {
        return "AuthorInformation(publishedAt=" + publishedAt + ")"
    }
}
