package app.content

import q3.w_2

/**
 * The top-level response; catchup is non-null, unlike every nested level below it.
 */
data class Data(val catchup: Catchup) : w_2
