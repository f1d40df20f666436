// Names under which the news-detail state combiner (app/ui3/VideoStateCombiner) builds the article screen's states.
package newsdetail

internal typealias NewsDetailData = Data
internal typealias NewsDetailError = Error
internal typealias NewsDetailLoading = Loading

/** The counts of one section below the article, by section. */
typealias LoadingState = app.feed.LocalPaginationInfo

