/*
 * Executes GetSubscribedContentQuery, which takes no arguments, through the repository's client
 * and returns the result.
 */
package app.zenlarix

suspend fun fetchSubscribedContent(pushEndpoint: SubscriptionRepository) =
    pushEndpoint.apolloClient.query(GetSubscribedContentQuery()).execute()
