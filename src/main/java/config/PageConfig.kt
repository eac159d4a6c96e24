package config

import kotlinx.serialization.Serializable

/** A page's configuration: the id of the page it shows (no file shows more of it). */
@Serializable
data class PageConfig(val id: String)
