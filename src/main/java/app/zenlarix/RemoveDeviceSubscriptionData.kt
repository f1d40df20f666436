package app.zenlarix

import graphql.GraphQLOperationData

/**
 * The subscriptions field reuses SubscribeSubscriptions, so results are read through its subscribe
 * field.
 */
data class RemoveDeviceSubscriptionData(val subscriptions:SubscribeSubscriptions):
   GraphQLOperationData {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
