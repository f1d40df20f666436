package app.news

import app.detail.ErrorReason
import article.NewsDetails

/**
 * An article's load as the news-detail branch of [app.ui3.VideoStateCombiner] reads it: still
 * loading, failed with no article, or the article (with whether it reloads and the last error).
 */
sealed interface NewsState

data object NewsLoading : NewsState

data class NewsFailed(val error: ErrorReason) : NewsState

data class NewsLoaded(val content: NewsDetails, val refreshing: Boolean, val error: ErrorReason?) : NewsState
