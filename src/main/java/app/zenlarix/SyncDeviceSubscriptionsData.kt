package app.zenlarix

import graphql.GraphQLOperationData

data class SyncDeviceSubscriptionsData(val subscriptions: SyncDeviceSubscriptionsContainer):
    GraphQLOperationData {
    /**
     * Prints as Data(...), the same text the other operation data classes use.
     */
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
