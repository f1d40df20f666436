/*
 * Mutation result root that SubscribeContentMutation decodes into, wrapping
 * SubscribeSubscriptions.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Mutation
data class RemoveDeviceSubscriptionData(val subscriptions:SubscribeSubscriptions):
   Mutation.Data {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
