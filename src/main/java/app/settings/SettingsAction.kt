package app.settings

import com.arkivanov.decompose.router.stack.pushNew

/** Opens a page of the settings stack: 0 data controls, 1 privacy, 2 share links, 3 appearance. */
class SettingsAction(val stack: DefaultGrokSettingsStackComponent, val kind: Int) : () -> Unit {
    override fun invoke() = stack.stackNavigation.pushNew(
        when (kind) {
            0 -> Config.BriveVel
            1 -> Config.RecentlyDeletedConversation
            2 -> Config.SharedLinks
            else -> Config.UserProfile
        }
    )
}
