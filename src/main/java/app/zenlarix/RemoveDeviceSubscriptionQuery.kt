package app.zenlarix

import androidx.fragment.app.G0_2
import api.Adapter
import adapters2.SubscriptionsPayloadAdapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLQuery
import json.JsonWriter

/**
 * Calls subscriptions.signOut for one device token. Only message and httpStatusCode are selected
 * in the reply.
 */
data class RemoveDeviceSubscriptionQuery(val fcmToken:String):GraphQLQuery {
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
        // This key must equal $fcmToken in document(), where the token is declared non-null.
        writer.name("fcmToken")
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, fcmToken)
    }

    override fun adapter(): Adapter<*> {
        return G0_2.b(SubscriptionsPayloadAdapter,false)
    }

}
