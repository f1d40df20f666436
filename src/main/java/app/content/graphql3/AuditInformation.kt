/*
 * Holds an optional author and a required publication time for content.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.Fragment
data class AuditInformation(
	val author: String?,
	val publishedAt: PublishedAt
) : Fragment.Data
