package app.lanvolia

/** A player action that the player screen waits on: [NoOpAction] or [Awaiting] a start position. */
interface UiEvent
