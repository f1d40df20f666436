package app.evtaza

import com.apollographql.apollo3.api.Query
/**
 * catchup is non-null, so every parsed result has a Catchup. Query.Data marks this as query data.
 */
data class Data(
    val catchup: Catchup
) : Query.Data
