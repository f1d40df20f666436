package app.result

/**
 * Emits [Unit] into [AdLoader.channel].
 */
public suspend fun AdLoader.emitUnit() {
    // Unit carries no payload, so each call is only a signal.
    channel.g(Unit)
    return
}
