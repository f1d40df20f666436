/*
 * Defines a GraphQL query with no arguments that asks for the topics list nested under
 * subscriptions, availableEditorialPushTopics and model. The client reads the query's id, text and
 * name from the companion constants. It decodes the reply with the adapter returned by adapter().
 */
package app.zenlarix

import com.apollographql.apollo3.api.obj
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import adapters2.SubscriptionsWrapperAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class EditorialPushTopicsQuery() : Query<AvailableEditorialPushTopicsData> {
    companion object {
        const val OPERATION_ID = "04982ea78c1d214b0c4dbcbe69a1ca0a944ef4464e31d232406d5b2b218eda8d"
        const val OPERATION_NAME = "GetEditorialPushTopics"

        const val OPERATION_DOCUMENT =
            "query GetEditorialPushTopics { subscriptions { availableEditorialPushTopics { model { topics } } } }"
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

    override fun adapter() = SubscriptionsWrapperAdapter.obj(false)

    /**
     * Any two instances are equal because the query holds no state, and hashCode comes from the
     * class so it agrees with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
