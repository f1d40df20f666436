package app.wallcontent

import android.content.Context
import app.bulletpoints.WallContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import za.co.ellevio.kfm945.R

/**
 * The register wall's content: what signing in unlocks, as bullet points.
 */
class WallContentSource(private val context: Context) {
    fun wallContent(): Flow<WallContent> =
        flow { emit(WallContent(context.resources.getStringArray(R.array.reg_wall_bullet_points).toList())) }
}
