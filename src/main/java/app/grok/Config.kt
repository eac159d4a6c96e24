@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grok

import kotlinx.serialization.KSerializer

/**
 * The task overlay's configurations, saved through [ConfigSerializerCompanion]: [Info] (a task's details) and
 * [Other] (guess: the overlay's other page, which no file names further).
 */
sealed class Config

/** The overlay's configuration that carries nothing. */
object Other : Config()

/** [Other]'s serializer, under the sealed base's serial name. */
object OtherSerializer : KSerializer<Other> by ig.X_2(
    "ai.x.grok.tasks.overlay.DefaultGrokTaskOverlayComponent.Config.Other", Other, arrayOf(),
)
