package buildinfo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed build of the app.
 */
data class BuildConfigInfo(val versionCode: Long) {
    companion object {
        /** The version code of the installed package. */
        fun of(context: Context): BuildConfigInfo = BuildConfigInfo(
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)),
        )
    }
}
