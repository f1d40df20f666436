/*
 * Query result data that holds a SubscribedContentSubscriptions under subscriptions; toString
 * labels it Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Query
data class GetSubscribedContentData(val subscriptions: SubscribedContentSubscriptions) : Query.Data {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
