package news.feed

/**
 * What the news (EWN) feed screen shows: [EwnScreenLoading] until the topics have loaded, then
 * [ContentState], or [ErrorState] when the topics could not be loaded.
 */
sealed interface EwnScreenState

data object EwnScreenLoading : EwnScreenState {
    override fun toString(): String = "Loading"
}
