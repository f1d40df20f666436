// Alias names under which the app's code names library and app classes.
package t2

typealias r = androidx.room.RoomDatabase
typealias g_2 = androidx.room.DatabaseConfiguration
typealias n_2 = androidx.room.InvalidationTracker
