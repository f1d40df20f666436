/*
 * Wall state carrying wall content once it has been loaded.
 */
package app.wall

import app.bulletpoints.WallContent

data class Content(
    val wallContent: WallContent
) : WallState
