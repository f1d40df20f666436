/*
 * Query result root that holds the container; toString prints it under the label Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Query
data class SyncDeviceSubscriptionsData(val subscriptions: SyncDeviceSubscriptionsContainer):
    Query.Data {
    override fun toString(): String {
        return "Data(subscriptions=$subscriptions)"
    }
}
