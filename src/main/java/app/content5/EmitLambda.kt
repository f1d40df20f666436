/*
 * Suspending extension that passes the Unit value to the receiver's g.
 */
package app.content5

import flow.j_2

internal suspend fun j_2<Unit>.emitLambda() {
  g(Unit)
}
