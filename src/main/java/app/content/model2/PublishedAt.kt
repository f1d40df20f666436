/*
 * Holds a publish time as a nullable count of Unix seconds stored in an Int.
 */
package app.content.model2

data class PublishedAt(val unixSeconds: Int?)
