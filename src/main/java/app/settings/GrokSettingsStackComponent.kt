/*
 * Lists the children a settings stack renderer can receive, one wrapper per Config screen, each
 * holding the component that page draws from; the BriveVel and SharedLinks wrappers are internal
 * to the module.
 */
package app.settings

import app.appearance.AppearanceComponent
import app.privacy.PrivacyComponent
import app.settings.main.MainSettingsComponent
import app.sharelink.ShareLinkComponent

/** The settings stack as its renderer sees it: one child per [Config]. */
interface GrokSettingsStackComponent {
    /**
     * Child is sealed, so a when over it must handle all five wrappers or add an else branch.
     */
    sealed class Child {
        class Root(val component: MainSettingsComponent) : Child()
        internal class BriveVel(val component: app.brivevel.BriveVel) : Child()
        class RecentlyDeletedConversation(val component: PrivacyComponent) : Child()
        internal class SharedLinks(val component: ShareLinkComponent) : Child()
        class UserProfile(val component: AppearanceComponent) : Child()
    }
}
