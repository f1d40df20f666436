/*
 * Wraps the optional getList result of the byMediaId query field.
 */
package app.episodes

data class ByMediaId(
  val getList: GetList?
)
