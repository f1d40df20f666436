/*
 * Holds a user preference repository and nothing else.
 */
package app.preferences

class UserPreferenceHolder(
  val userPreferenceRepository: UserPreferenceRepository
)
