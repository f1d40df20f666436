package app.content3

class EmitFalseCoroutine(
    private val viewModel: MediaBrowseViewModel
) {
    suspend operator fun invoke() { //this class acts as a function
        // Clears the busy flag; emitting to a MutableStateFlow never suspends.
        viewModel.isBusy.emit(false)
    }
}
