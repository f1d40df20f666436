/*
 * Top-level GetIxveTroResume result holding the nullable xdrData field.
 */
package ixvetro.resume

import com.apollographql.apollo3.api.Query
data class IxveTroResumeData(
    val xdrData: XdrData?,
) : Query.Data {
    override fun toString(): String = "Data(xdrData=$xdrData)"
}
