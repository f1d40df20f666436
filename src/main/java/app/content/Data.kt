/*
 * Root response of the audio page query, produced by that query's adapter.
 */
package app.content

import com.apollographql.apollo3.api.Query
data class Data(val catchup: Catchup) : Query.Data
