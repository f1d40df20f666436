package app.sync

import kotlinx.coroutines.flow.Flow
import news.feed.NewsViewModel
import news.topics.topics

/**
 * The load of a view model's topics, by [kind]: 4 is the news feed's topics (NewsViewModel).
 */
class LoadTopicsLambda(val receiver: Any?, val kind: Int) : () -> Flow<Any?> {
    override fun invoke(): Flow<Any?> = when (kind) {
        4 -> (receiver as NewsViewModel).topicRepository.topics()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
