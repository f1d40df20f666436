/*
 * Executes GetStationsQuery on the shared Apollo client and returns the response.
 */
package app.core


public class StationsFetchCoroutine(
    private val repository: AppDependencies,
) {
    public suspend operator fun invoke(): Any? =
        repository.apolloClient.query(GetStationsQuery()).execute()
}
