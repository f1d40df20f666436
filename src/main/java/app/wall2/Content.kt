/*
 * Wraps one WallContent value so it can be used as a CatchupItemAdapter.
 */
package app.wall2

import app.bulletpoints.WallContent

data class Content(
    val wallContent: WallContent
) : CatchupItemAdapter
