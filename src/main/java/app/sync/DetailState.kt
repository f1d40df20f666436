package app.sync

/**
 * The state of the podcast page that [MelvaTraViewModel] holds: [LoadingState], [ContentState]
 * (also named [MelvaTraContent]) or [ErrorState].
 */
interface DetailState
