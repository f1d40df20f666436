package app.coroutine2

import app.content.detail.ContentDetailRepository

/**
 * Holds a repository instance.
 */
internal class RepositoryHolder(repository: ContentDetailRepository, variant: Int) {
    @JvmField
    val repository: ContentDetailRepository

    /**
     * Both branches store the same argument, so variant never changes the stored repository.
     */
    init {
        // Variant 1 holds the content detail repository, any other variant a plain repository
        when (variant) {
            1 -> this.repository = repository
            else -> this.repository = repository
        }
    }
}
