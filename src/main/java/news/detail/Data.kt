package news.detail

import q3.w_2

/**
 * Root of the response, in the query's order: umbraco, content, byId.
 */
data class Data(val umbraco: Umbraco) : w_2
