package buildinfo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed build's version name and build number (the package's version code). */
class BuildInfoProvider(context: Context) {
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: String = packageInfo.versionName ?: ""

    val buildNumber: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
}
