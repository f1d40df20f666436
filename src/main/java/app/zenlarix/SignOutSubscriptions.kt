/*
 * Wraps a SignOutError under signOut; toString labels it Subscriptions.
 */
package app.zenlarix

data class SignOutSubscriptions(val signOut: SignOutError) {
    override fun toString(): String = "Subscriptions(signOut=$signOut)"
}
