/*
 * Handles a season-info response: on success, and only when the page is paginated, it publishes
 * the season list as filters and replaces the current page with the season whose id matches it.
 */
package app.pages

import h8.ApiSuccessResult
import h8.DataState
import app.preview.Season
import app.preview.SeasonInfo

public class SelectMatchingItemContinuation(
    private val viewModel: PageViewModel
) : suspend (DataState<SeasonInfo>) -> Unit {

    override suspend fun invoke(response: DataState<SeasonInfo>): Unit {
        if (response is ApiSuccessResult) {
            val isPaginated: Boolean = viewModel.paginated
            if (isPaginated) {
                val data: SeasonInfo = response.data
                val seasons: List<Season> = data.seasons
                viewModel.filters.emit(seasons)
                val predicate: (Season) -> Boolean = { it: Season -> viewModel.currentPage.value.id == it.id }
                // first() throws NoSuchElementException when no season shares the current id,
                // including an empty list; filters are already updated but currentPage is not.
                val matchedSeason: Season = seasons.first(predicate)
                viewModel.currentPage.emit(matchedSeason)
            }
        }
    }
}
