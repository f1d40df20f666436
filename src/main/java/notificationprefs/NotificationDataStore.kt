package notificationprefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.notifications2.dataStore

/** The notification preferences (app.notifications2's one "notificationdata" DataStore). */
val Context.notificationDataStore: DataStore<Preferences>
    get() = dataStore

/** Whether editorial pushes were last synchronized as on (true) or off (false); absent before the first. */
val editorialPushesSynchronizedKey = booleanPreferencesKey("editorial_pushes_synchronized")
