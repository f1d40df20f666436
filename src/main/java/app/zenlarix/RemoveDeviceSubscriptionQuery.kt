/*
 * Describes the RemoveDeviceSubscription operation, which is sent as a query and calls signOut for
 * one fcmToken, selecting message and httpStatusCode. serializeVariables writes the token under
 * the name that the document declares. adapter() decodes the reply into a SubscriptionsDataWrapper
 * through SubscriptionsPayloadAdapter.
 */
package app.zenlarix

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import api.Adapter
import adapters2.SubscriptionsPayloadAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import json.JsonWriter

data class RemoveDeviceSubscriptionQuery(val fcmToken:String):Query<SubscriptionsDataWrapper> {
    override fun id(): String {
       return "065e751242ef62daa5a8f5be57d2ee121b2c481e5f6fae4d193bb1f580d7a665"
    }

    override fun name(): String {
        return "RemoveDeviceSubscription"
    }

    override fun document(): String {
       return "query RemoveDeviceSubscription(\$fcmToken: String!) { subscriptions { signOut(fcmToken: \$fcmToken) { message httpStatusCode } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must equal $fcmToken in document(); StringAdapter then writes the non-null
        // token as a plain string.
        writer.name("fcmToken")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, fcmToken)
    }

    override fun adapter(): Adapter<SubscriptionsDataWrapper> {
        return SubscriptionsPayloadAdapter.obj(false)
    }

    /**
     * Root field named data with type Query, in line with the query keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
