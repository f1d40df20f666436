/*
 * Defines a GraphQL query that takes one required String variable, topic, and reads the model
 * field of isSubscribed for that topic. Because this is a data class, two instances are equal
 * exactly when their topic strings match. The topic value is sent in the variables object built by
 * serializeVariables.
 */
package app.zenlarix

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import adapters2.SubscriptionsFlagAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

data class IsSubscribedToEditorialPushTopicsQuery(
    val topic: String,
) : Query<GetSubscribedContentData> {
    companion object {
        const val OPERATION_ID = "10a7dbfad6fe5fb45a9493c69b02bb1d33239a18b62f34768812c09935aa8921"
        const val OPERATION_NAME = "IsSubscribedToEditorialPushTopics"

        const val OPERATION_DOCUMENT =
            "query IsSubscribedToEditorialPushTopics(\$topic: String!) { subscriptions { isSubscribed(topic: \$topic) { model } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $topic variable in the document; for example, topic "sports"
        // produces "topic": "sports" in the variables object.
        writer.name("topic")
        // StringAdapter writes the value directly, and the customScalarAdapters passed into this
        // method are not used.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, topic)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Replies are decoded by SubscriptionsFlagAdapter, wrapped with obj as an unbuffered object
     * adapter.
     */
    override fun adapter() = SubscriptionsFlagAdapter.obj(false)
}
