package app.zenlarix

import graphql.GraphQLOperationData

/**
 * Topics are reached via subscriptions.availableEditorialPushTopics.model.topics, and both model
 * and topics may be null.
 */
data class AvailableEditorialPushTopicsData(val subscriptions:AvailableEditorialPushTopicsSubscriptions):GraphQLOperationData {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
