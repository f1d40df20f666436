package app.zenlarix

import androidx.fragment.app.G0_2
import q3.A_2
import q3.k_2
import adapters2.SubscriptionsDeviceAdapter
import u3.e_2

/**
 * Takes no variables, so all instances are interchangeable, and equality and hashing go by class
 * alone.
 */
class GetSubscribedContentQuery() : A_2 {
    companion object {
        const val OPERATION_ID = "626c40bad1e6b48a4c7adeeeba63a28de9c3ccc77b02d97dbb798cde8a50767c"
        const val OPERATION_NAME = "GetSubscribedContent"

        const val OPERATION_DOCUMENT =
            "query GetSubscribedContent { subscriptions { subscriptions { model { topics } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun b(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the document declares no variables to write.
     */
    override fun c(writer: e_2, customScalarAdapters: k_2) {
    }

    override fun a() = G0_2.b(SubscriptionsDeviceAdapter, false)

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
