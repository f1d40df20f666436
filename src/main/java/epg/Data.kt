/*
 * Root response of the EPG query, wrapping the stationsTab selection.
 */
package epg

import com.apollographql.apollo3.api.Query

data class Data(val stationsTab: StationsTab) : Query.Data
