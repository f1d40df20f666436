/*
 * Suspends while the repository's client executes EditorialPushTopicsQuery, then returns the
 * result.
 */
package app.zenlarix

suspend fun fetchEditorialPushTopics(pushEndpoint: SubscriptionRepository) =
    pushEndpoint.apolloClient.query(EditorialPushTopicsQuery()).execute()
