// Alias names under which the app's code names library and app classes.
package X

typealias O_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
