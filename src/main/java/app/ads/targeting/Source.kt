/*
 * Carries a UTM source string, which the banner sends as the referrer targeting value.
 */
package app.ads.targeting

data class Source(val utmSource: String) : AdParameter
