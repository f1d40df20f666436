package app.zenlarix

import androidx.fragment.app.G0_2
import q3.A_2
import q3.k_2
import adapters2.SubscriptionsWrapperAdapter
import u3.e_2

/**
 * Takes no variables, so all instances are interchangeable, and equality and hashing go by class
 * alone.
 */
class EditorialPushTopicsQuery() : A_2 {
    companion object {
        const val OPERATION_ID = "04982ea78c1d214b0c4dbcbe69a1ca0a944ef4464e31d232406d5b2b218eda8d"
        const val OPERATION_NAME = "GetEditorialPushTopics"

        const val OPERATION_DOCUMENT =
            "query GetEditorialPushTopics { subscriptions { availableEditorialPushTopics { model { topics } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun b(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables to write.
     */
    override fun c(writer: e_2, customScalarAdapters: k_2) {
    }

    override fun a() = G0_2.b(SubscriptionsWrapperAdapter, false)

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
