/*
 * Describes the UnsubscribeContent mutation, which unsubscribes one device token from one content
 * id. Its input has the same shape as in SubscribeContentMutation: fcmToken fills
 * fcmDeviceRegistrationToken and contentId fills contentId. serializeVariables writes both values
 * under the $ names that the document declares. adapter() decodes the reply into UnsubscribeData,
 * whose subscriptions.unsubscribe holds the message and httpStatusCode.
 */
package app.zenlarix

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import api.Adapter
import adapters2.UnsubscribeSubscriptionsAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import json.JsonWriter

data class UnsubscribeContentMutation(val fcmToken:String,
                                      val contentId:String):Mutation<UnsubscribeData> {
    override fun id(): String {
   return "3820359a1fd1450337b08f7d3f9ead4fb066cc6e405289f892fd4296da3297f9"
    }

    override fun name(): String {
        return "UnsubscribeContent"
    }

    override fun document(): String {
      return "mutation UnsubscribeContent(\$fcmToken: String!, \$contentId: String!) { subscriptions { unsubscribe(subscription: { fcmDeviceRegistrationToken: \$fcmToken contentId: \$contentId } ) { message httpStatusCode } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names must match $fcmToken and $contentId, and each name must come right before its
        // value.
        writer.name("fcmToken");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, fcmToken);
        writer.name("contentId");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentId);

    }

    override fun adapter(): Adapter<UnsubscribeData> {
      return UnsubscribeSubscriptionsAdapter.obj(false)
    }

    /**
     * Root field named data with type Mutation, matching the mutation keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
