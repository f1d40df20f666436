/*
 * Creating this initializer gets the downloads repository through the application's Hilt entry
 * point and starts an ExpiredDownloadsCleaner in coroutineScope; it lists no other initializers as
 * dependencies.
 */
package za.co.ellevio.plus.functionality.shared.downloads.data

import A2.b_2

import dagger.hilt.android.EntryPointAccessors

import downloads.DownloadsEntryPoint
import app.downloads.ExpiredDownloadsCleaner

import android.content.Context

import kotlinx.coroutines.launch

class DownloadCleanUpInitializer : b_2<Unit> {

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, DownloadsEntryPoint::class.java)
            .downloadsRepository()
            .run {
                val cleaner = ExpiredDownloadsCleaner(this)
                // launch returns at once, so create does not wait for the clean-up to finish.
                coroutineScope.launch { cleaner() }
            }
    }

    override fun dependencies(): List<Class<out b_2<*>>> = emptyList()
}
