// Stand-in content server (see ContentServer.kt): editorial push topics ("pushTopics") and the
// push subscriptions ("pushSubscriptions": the signed-in user's registered device tokens, subscribed
// topics (any device's) and subscribed content ids; subscribe/unsubscribe take a topic or a content id).
package contentserver

import graphql.schema.DataFetcher

class SubscriptionResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> {
        val state = data.map("pushSubscriptions")
        val devices = state.getOrPut("devices") { ArrayList<String>() } as MutableList<String>
        val topics = state.getOrPut("topics") { ArrayList<String>() } as MutableList<String>
        val content = state.getOrPut("content") { ArrayList<String>() } as MutableList<String>
        return mapOf(
            "SubscriptionsQuery.availableEditorialPushTopics" to DataFetcher { mapOf("model" to mapOf("topics" to data.list("pushTopics"))) },
            "SubscriptionsQuery.subscriptions" to DataFetcher { mapOf("model" to mapOf("topics" to content.toList())) },
            "SubscriptionsQuery.isSubscribed" to DataFetcher { env -> mapOf("model" to (env.getArgument<String>("topic") in topics)) },
            "SubscriptionsQuery.syncDeviceSubscriptions" to DataFetcher { env ->
                val token = env.getArgument<String>("fcmToken")!!
                when {
                    token.isBlank() -> status(400, "No device token")
                    else -> {
                        if (token !in devices) devices.add(token)
                        status(200, "Device subscriptions synced")
                    }
                }
            },
            "SubscriptionsQuery.signOut" to DataFetcher { env ->
                if (devices.remove(env.getArgument<String>("fcmToken"))) status(200, "Device signed out")
                else status(404, "Unknown device")
            },
            "SubscriptionsMutation.subscribe" to DataFetcher { env ->
                val input = env.getArgument<Map<String, Any?>>("subscription")!!
                val id = input["contentId"] as String
                when {
                    // An editorial push topic is the device's, signed in or not (the app syncs them at start).
                    id in data.list("pushTopics") -> {
                        if (id !in topics) topics.add(id)
                        status(200, "Subscribed to topic")
                    }
                    input["fcmDeviceRegistrationToken"] !in devices -> status(404, "Unknown device")
                    data.item(id) == null -> status(404, "Unknown content $id")
                    id in content -> status(409, "Already subscribed")
                    else -> {
                        content.add(id)
                        status(200, "Subscribed")
                    }
                }
            },
            "SubscriptionsMutation.unsubscribe" to DataFetcher { env ->
                val input = env.getArgument<Map<String, Any?>>("subscription")!!
                when {
                    topics.remove(input["contentId"]) -> status(200, "Unsubscribed")
                    input["fcmDeviceRegistrationToken"] !in devices -> status(404, "Unknown device")
                    content.remove(input["contentId"]) -> status(200, "Unsubscribed")
                    else -> status(404, "Not subscribed")
                }
            },
        )
    }
}
