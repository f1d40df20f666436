package app.sync

/**
 * Sets [MelvaTraViewModel.isSubscribed] to false when a successful result arrives.
 */
class ClearFlagLambda(
    val init: MelvaTraViewModel
) : suspend (h8.RequestResult) -> Unit {

    /**
     * Failed results leave isSubscribed unchanged, whatever value it holds.
     */
    override suspend fun invoke(result: h8.RequestResult) {
        if (result is h8.RequestSuccess) {
            init.isSubscribed.emit(false)
        }
    }
}
