/*
 * Query result data that holds an EditorialPushTopicsSubscriptions under subscriptions; toString
 * labels it Data.
 */
package app.zenlarix

import com.apollographql.apollo3.api.Query
data class GetEditorialPushTopicsData(val subscriptions: EditorialPushTopicsSubscriptions) : Query.Data {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
