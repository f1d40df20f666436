package app.zenlarix

import graphql.GraphQLOperationData

/**
 * This is the data root. Its subscriptions field holds the unsubscribe result.
 */
data class UnsubscribeData(val subscriptions: UnsubscribeSubscriptions):GraphQLOperationData {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
