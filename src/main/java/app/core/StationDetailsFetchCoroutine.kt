package app.core

import app.mapping.toStation
import app.radio.model.StationType
import com.apollographql.apollo3.ApolloCall

public class StationDetailsFetchCoroutine(
    private val repository: AppDependencies,
    private val detailsRepository: StationType,
) {
    /**
     * Builds a fresh query on each call from detailsRepository converted with toStation.
     */
    public suspend operator fun invoke(): Any? =
        ApolloCall(repository.apolloClient, GetStationDetailsQuery(detailsRepository.toStation())).i()
}
