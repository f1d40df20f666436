/*
 * Query result root that holds the subscriptions object; toString prints it under the label Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Query
data class AvailableEditorialPushTopicsData(val subscriptions:AvailableEditorialPushTopicsSubscriptions):Query.Data {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
