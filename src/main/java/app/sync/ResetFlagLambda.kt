/*
 * Emits false to the owner's flag, which ConditionalActionLambda sets to true.
 */
package app.sync

class ResetFlagLambda(
    private val owner: SyncViewModel
) {

    suspend fun reset() {
        owner.flagState.emit(false)
    }
}
