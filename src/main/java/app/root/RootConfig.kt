package app.root

import kotlinx.serialization.Serializable

/** A screen of the root's stack. */
@Serializable
sealed class RootConfig

@Serializable
data class MainConfig(
    val chatId: String? = null,
    val isNew: Boolean = false,
    val entryId: String? = null,
    val position: Int? = null,
    val initialThreadId: String? = null,
    /** The link that started the app, handed to the first main screen (not saved with the stack). */
    @kotlinx.serialization.Transient val link: app.navigation.GrokDeepLink? = null,
) : RootConfig()

@Serializable
data object MenuConfig : RootConfig()
