/*
 * Lets o1 code refer to NotificationCompat.BigTextStyle as o_2.
 */
package o1

typealias o_2 = androidx.core.app.NotificationCompat.BigTextStyle
