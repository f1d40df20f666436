/*
 * Same fields as AuthorDetails, but toString prints the AuthorDetails label.
 */
package app.article.fragment

data class AuthorInfo(
  val fullName: String,
  val avatarPath: String?
) {
  override fun toString(): String = "AuthorDetails(fullName=$fullName, avatarPath=$avatarPath)"
}
