// SearchViewModel takes the one search repository also as its suggestions and recent-searches
// source under this name.
package app.search

typealias SuggestionRepository = SearchRepository
