package app.evtaza

import com.apollographql.apollo3.api.Query
/**
 * The response root for a catchup result. toString prints plain "Query.Data".
 */
data class Data2(val catchup: Catchup3): Query.Data {
	override fun toString(): String {
		return "Query.Data(catchup=" + this.catchup + ")"
	}
}
