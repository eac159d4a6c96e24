package app.grok.imagine

import app.imagine.seed.ImagineSeedConfig as GrokImagineSeedConfig
import kotlinx.serialization.Serializable

/**
 * Navigation arguments for the Grok Imagine screen.
 */
@Serializable
data class Args(val seedConfig: GrokImagineSeedConfig, val showCloseAll: Boolean)
