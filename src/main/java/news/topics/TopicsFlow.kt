package news.topics

import app.content4.Topic
import app.result.DataState
import app.result.asDataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The news topics (GetAllTopics), in the server's order: Loading, then the topics or the error.
 */
fun TopicsRepository.topics(): Flow<DataState<List<Topic>>> = flow {
    val items = FetchTopicsLambda(this@topics)().dataAssertNoErrors.newsArticle.topics?.items.orEmpty()
    emit(items.filterNotNull().map { Topic(it.toString()) })
}.asDataState()
