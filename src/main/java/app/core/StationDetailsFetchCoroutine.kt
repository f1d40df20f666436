/*
 * Runs GetStationDetailsQuery on the shared Apollo client for the station mapped from the given
 * StationType, and returns the executed response.
 */
package app.core

import app.mapping.toStation
import app.radio.model.StationType

public class StationDetailsFetchCoroutine(
    private val repository: AppDependencies,
    private val detailsRepository: StationType,
) {
    public suspend operator fun invoke(): Any? =
        repository.apolloClient.query(GetStationDetailsQuery(detailsRepository.toStation())).execute()
}
