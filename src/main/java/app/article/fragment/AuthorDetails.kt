/*
 * Holds an author's required full name and optional avatar path.
 */
package app.article.fragment

data class AuthorDetails(
  val fullName: String,
  val avatarPath: String?
)
