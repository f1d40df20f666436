/*
 * Defines a GraphQL query with no arguments that reads the topics list under subscriptions, then
 * subscriptions, then model. The client takes the query's id, text and name from the companion
 * constants and decodes the reply with SubscriptionsDeviceAdapter.
 */
package app.zenlarix

import com.apollographql.apollo3.api.obj
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import adapters2.SubscriptionsDeviceAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class GetSubscribedContentQuery() : Query<GetEditorialPushTopicsData> {
    companion object {
        const val OPERATION_ID = "626c40bad1e6b48a4c7adeeeba63a28de9c3ccc77b02d97dbb798cde8a50767c"
        const val OPERATION_NAME = "GetSubscribedContent"

        const val OPERATION_DOCUMENT =
            "query GetSubscribedContent { subscriptions { subscriptions { model { topics } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter() = SubscriptionsDeviceAdapter.obj(false)

    /**
     * Any two instances are equal because the query carries no state, and hashCode is taken from
     * the class so it matches equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
