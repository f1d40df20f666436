// Alias names under which the app's code names library and app classes.
package room

typealias RoomDatabase = androidx.room.RoomDatabase
typealias EntityInsertionAdapter<T> = androidx.room.EntityInsertionAdapter<T>
typealias SqlQuery = androidx.room.RoomSQLiteQuery
