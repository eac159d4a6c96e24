package app.settings.userprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.appearance.AppearanceComponent
import app.ui6.UserProfileContent

/** The settings stack's profile page: the profile details (UserProfileContent) of its component. */
@Composable
fun UserProfileScreen(component: AppearanceComponent, modifier: Modifier) = UserProfileContent(component.profile, modifier)
