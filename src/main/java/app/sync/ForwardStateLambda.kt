package app.sync

/**
 * Emits the value of a successful result into [MelvaTraViewModel.isSubscribed].
 */
class ForwardStateLambda(
    val init: MelvaTraViewModel
) : suspend (h8.RequestResult) -> Unit {

    /**
     * Non-success results are ignored, so isSubscribed keeps its last emitted value.
     */
    override suspend fun invoke(result: h8.RequestResult) {
        if (result is h8.RequestSuccess) {
            init
                .isSubscribed
                .emit(result.value)
        }
    }
}
