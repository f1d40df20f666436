// Alias names under which the app's code names library and app classes.
package w4

typealias e_2 = com.squareup.moshi.internal.Util
