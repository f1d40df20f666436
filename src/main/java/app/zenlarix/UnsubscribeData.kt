/*
 * Mutation result root that holds UnsubscribeSubscriptions; toString prints it under the label
 * Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Mutation
data class UnsubscribeData(val subscriptions: UnsubscribeSubscriptions):Mutation.Data {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
