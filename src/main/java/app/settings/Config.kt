package app.settings

/** A screen of the settings stack; saved through [ConfigSerializerProvider]'s serial names. */
sealed class Config {
    data object BriveVel : Config()
    data object RecentlyDeletedConversation : Config()
    data object Root : Config()
    data object SharedLinks : Config()
    data object UserProfile : Config()
}
