/*
 * Serializable team with a required name and an optional abbreviation and logo.
 */
package app.ui.serialization

import kotlinx.serialization.Serializable

@Serializable
internal data class StandingTeamRaw(
  val name: String,
  val abbreviation: String? = null,
  val logo: String? = null,
)
