/*
 * Lets o1 code refer to NotificationCompat.Builder as q_2.
 */
package o1

typealias q_2 = androidx.core.app.NotificationCompat.Builder
