package app.evtaza

import q3.w_2

/**
 * catchup is non-null, so every parsed result has a Catchup. w_2 marks this as query data.
 */
data class Data(
    val catchup: Catchup
) : w_2
