package app.core

import com.apollographql.apollo3.ApolloCall

public class StationsFetchCoroutine(
    private val repository: AppDependencies,
) {
    /**
     * Each new GetStationsQuery equals any other, since it has no variables.
     */
    public suspend operator fun invoke(): Any? =
        ApolloCall(repository.apolloClient, GetStationsQuery()).i()
}
