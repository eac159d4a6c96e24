/*
 * Serializable card record holding an id, a type and an optional URL.
 */
package app.ui.serialization

import kotlinx.serialization.Serializable

@Serializable
data class CitationCard(
    val id: String,
    val cardType: String,
    val url: String? = null
)
