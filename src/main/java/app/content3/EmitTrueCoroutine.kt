package app.content3

import app.state.ApiSuccessResult
import app.state.DataState

class EmitTrueCoroutine(
    private val viewModel: MediaBrowseViewModel //has a reference to the outer view model
) {
    //class acts as a function
    suspend operator fun invoke(
        it: DataState<*>
    ) {
        // special logic only runs when data loads successfully
        when (it) {
            is ApiSuccessResult -> {
                // Only a success sets isLoading; nothing here ever resets it to false.
                viewModel.isLoading.emit(true)
            }
            else -> {}
        }

    }
}
