/*
 * Carries category values, which the banner joins with commas into one targeting value.
 */
package app.ads.targeting

data class ContentCategory(val values: List<String>) : AdParameter
