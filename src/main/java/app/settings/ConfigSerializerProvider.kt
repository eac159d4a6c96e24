/*
 * Builds the kotlinx.serialization serializer for the Config type, which the settings stack uses
 * to save and restore its entries. It registers the five Config objects as subclasses of one
 * sealed serializer, each with an ObjectSerializer under a fixed serial name. The file-level
 * suppression lets this code reach the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
object ConfigSerializerProvider {
    fun serializer(): KSerializer<Config> {
        // The subclass array and the serializer array are matched by position, so they must keep
        // the same length and order. Serial names are written into saved stacks, so renaming one
        // stops earlier saved state from decoding.
        return SealedClassSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config", Config::class, arrayOf(Config.BriveVel::class, Config.RecentlyDeletedConversation::class, Config.Root::class, Config.SharedLinks::class, Config.UserProfile::class), arrayOf(ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.BriveVel", Config.BriveVel, arrayOf()), ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.RecentlyDeletedConversation", Config.RecentlyDeletedConversation, arrayOf()), ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Root", Config.Root, arrayOf()), ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.SharedLinks", Config.SharedLinks, arrayOf()), ObjectSerializer("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.UserProfile", Config.UserProfile, arrayOf())), arrayOf())
    }
}
