package app.wall

/**
 * What the register wall shows: [Loading] until its content is there, then [Content].
 */
sealed interface WallState

data object Loading : WallState
