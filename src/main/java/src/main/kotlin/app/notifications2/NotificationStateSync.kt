/*
 * For each permission value, sets the granted-once flag in DataStore when permission is granted. A
 * false value writes nothing, so this class never clears the flag.
 */
package app.notifications2

import androidx.datastore.preferences.core.edit

class NotificationStateSync(private val settings: NotificationSettings) : suspend (Boolean) -> Unit {

    override suspend fun invoke(granted: Boolean) {
        when {
            granted -> settings.context.dataStore.edit(GrantedOnceWriter())
            else -> Unit
        }
    }
}
