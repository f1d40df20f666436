/*
 * Root of the details query response; its umbraco field is required.
 */
package news.detail

import com.apollographql.apollo3.api.Query
data class Data(val umbraco: Umbraco) : Query.Data
