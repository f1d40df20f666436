package app.topics

// The news feed's topic repository is the GetAllTopics repository (its loading in news/topics/TopicsFlow.kt).
typealias TopicRepository = news.topics.TopicsRepository
