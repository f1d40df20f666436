// Alias names under which the app's code names library and app classes.
package F

typealias u_2 = androidx.room.RoomOpenHelper
