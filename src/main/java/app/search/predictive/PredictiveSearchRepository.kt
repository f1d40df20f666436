// The predictive search source that app.search.SearchDataSources names: the Retrofit client of
// the predictive-search endpoint (search.PredictiveSearchClient) under the name its callers use.
package app.search.predictive

typealias PredictiveSearchRepository = search.PredictiveSearchClient
