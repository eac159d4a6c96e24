package historyroot

// The history root's tabs, its stack configurations (app/defaults/DefaultProvider.kt defaults 22 to 24 serialize them).

object HistoryTabConfig

object SettingsTabConfig

object TasksTabConfig
