package app.core

import saveable.state.k_2

public class StationsFetchCoroutine(
    private val repository: AppDependencies,
) {
    /**
     * Each new GetStationsQuery equals any other, since it has no variables.
     */
    public suspend operator fun invoke(): Any? =
        k_2(repository.apolloClient, GetStationsQuery()).i()
}
