package app.core

/**
 * Something a composable releases when it enters the screen.
 */
fun interface DisposableHandle {
    fun dispose()
}
