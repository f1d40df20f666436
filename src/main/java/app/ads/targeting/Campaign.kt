/*
 * Carries a campaign name, sent under the campaign name targeting key.
 */
package app.ads.targeting

data class Campaign(val name: String) : AdParameter
