/*
 * Carries a title string, sent under the title targeting key.
 */
package app.ads.targeting

data class Title(val title: String) : AdParameter
