/*
 * Carries a show name, sent under the show name targeting key.
 */
package app.ads.targeting

data class Show(val name: String) : AdParameter
