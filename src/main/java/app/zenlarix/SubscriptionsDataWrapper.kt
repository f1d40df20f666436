/*
 * Query result data that holds a SignOutSubscriptions under subscriptions; toString labels it
 * Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Query
data class SubscriptionsDataWrapper(val subscriptions: SignOutSubscriptions) : Query.Data {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
