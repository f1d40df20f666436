package app.content.model2

import q3.o_2

/**
 * publishedAt is non-null, so equality delegates wholly to PublishedAt and hashCode returns
 * publishedAt's hash unchanged.
 */
class AuthorInformation: o_2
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
