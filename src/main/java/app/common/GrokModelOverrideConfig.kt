/*
 * Holds a model id with optional title and description overrides.
 */
package app.common

import app.ids.ModelId

data class GrokModelOverrideConfig(val id: ModelId, val title: String?, val description: String?)
