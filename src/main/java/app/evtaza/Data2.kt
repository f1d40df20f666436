package app.evtaza

import graphql.Data

/**
 * The response root for a catchup result. toString prints plain "Data".
 */
internal data class Data2(val catchup: Catchup3): Data {
	override fun toString(): String {
		return "Data(catchup=" + this.catchup + ")"
	}
}
