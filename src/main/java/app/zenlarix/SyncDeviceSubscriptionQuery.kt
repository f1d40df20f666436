/*
 * Describes the SyncDeviceSubscription query, which calls syncDeviceSubscriptions for one fcmToken
 * and selects message and httpStatusCode. serializeVariables writes the token under the $fcmToken
 * name that the document declares. adapter() decodes the reply through SubscriptionsBodyAdapter
 * into SyncDeviceSubscriptionsData, whose subscriptions.syncDeviceSubscriptions carries those two
 * fields.
 */
package app.zenlarix

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import api.Adapter
import adapters2.SubscriptionsBodyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import json.JsonWriter

data class SyncDeviceSubscriptionQuery(val fcmToken:String):Query<SyncDeviceSubscriptionsData> {
    override fun id(): String {
       return "73ce3b01c5f5c0ab5f413fb934dbe17545a767de5f478729221c78d732e626e3"
    }

    override fun name(): String {
        return "SyncDeviceSubscription"
    }

    override fun document(): String {
       return "query SyncDeviceSubscription(\$fcmToken: String!) { subscriptions { syncDeviceSubscriptions(fcmToken: \$fcmToken) { message httpStatusCode } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("fcmToken")
        // fcmToken is non-null, so StringAdapter writes it as a plain JSON string.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, fcmToken)
    }
    override fun adapter(): Adapter<SyncDeviceSubscriptionsData> =
        SubscriptionsBodyAdapter.obj(false)

    /**
     * Root field named data with type Query, matching the query keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
