// Alias names under which the app's code names library and app classes.
package x2

typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
