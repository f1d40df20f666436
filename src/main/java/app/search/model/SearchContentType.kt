// The stored recent search's content type (RecentSearchResultsWriter) is the app's content type:
// the same nine constants, stored by name in DataStoreSearchResult.contentType.
package app.search.model

typealias SearchContentType = app.content4.ContentType
