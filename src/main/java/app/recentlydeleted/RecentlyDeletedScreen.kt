package app.recentlydeleted

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.privacy.PrivacyComponent

/** The recently deleted conversations page: r8/FeedbackEvent's page over its component. */
@Composable
fun RecentlyDeletedScreen(component: PrivacyComponent, modifier: Modifier) {
    r8.FeedbackEvent.recentlyDeletedScreen(component, modifier, currentComposer, 0)
}
