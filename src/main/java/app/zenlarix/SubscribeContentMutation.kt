/*
 * Describes the SubscribeContent mutation, which subscribes one device token to one content id.
 * The document passes fcmToken as the fcmDeviceRegistrationToken field and contentId as the
 * contentId field of the subscription input. serializeVariables writes both as plain strings.
 * adapter() decodes the reply into RemoveDeviceSubscriptionData, whose subscriptions.subscribe
 * holds the returned message and httpStatusCode.
 */
package app.zenlarix

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import api.Adapter
import adapters2.SubscriptionsResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import json.JsonWriter

data class SubscribeContentMutation(val fcmToken:String,val contentId:String):Mutation<RemoveDeviceSubscriptionData> {
    override fun id(): String {
        return "e6e891aa63cc646686247028de3e19bca2daeb9bd49cc7e40cda7a88b5af0966"
    }

    override fun name(): String {
        return "SubscribeContent"
    }

    override fun document(): String {
      return "mutation SubscribeContent(\$fcmToken: String!, \$contentId: String!) { subscriptions { subscribe(subscription: { fcmDeviceRegistrationToken: \$fcmToken contentId: \$contentId } ) { message httpStatusCode } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both names match the $ variables in document(), and both values are non-null, so
        // StringAdapter writes each one.
        writer.name("fcmToken");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, fcmToken);
        writer.name("contentId");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentId);
    }

    override fun adapter(): Adapter<RemoveDeviceSubscriptionData> {
        return SubscriptionsResponseAdapter.obj(false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
