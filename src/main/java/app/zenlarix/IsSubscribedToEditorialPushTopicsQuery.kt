package app.zenlarix

import androidx.fragment.app.G0_2
import q3.A_2
import q3.c_2
import q3.k_2
import adapters2.SubscriptionsFlagAdapter
import u3.e_2

/**
 * A data class, so two queries are equal only when their topic strings match.
 */
data class IsSubscribedToEditorialPushTopicsQuery(
    val topic: String,
) : A_2 {
    companion object {
        const val OPERATION_ID = "10a7dbfad6fe5fb45a9493c69b02bb1d33239a18b62f34768812c09935aa8921"
        const val OPERATION_NAME = "IsSubscribedToEditorialPushTopics"

        /**
         * $ is escaped so Kotlin keeps $topic as a GraphQL variable instead of interpolating it.
         */
        const val OPERATION_DOCUMENT =
            "query IsSubscribedToEditorialPushTopics(\$topic: String!) { subscriptions { isSubscribed(topic: \$topic) { model } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun b(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the only declared variable. The key must match $topic in the document.
     */
    override fun c(writer: e_2, customScalarAdapters: k_2) {
        writer.G("topic")
        c_2.a.f(writer, k_2.b, topic)
    }

    override fun a() = G0_2.b(SubscriptionsFlagAdapter, false)
}
