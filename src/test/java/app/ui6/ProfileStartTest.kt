package app.ui6

import ai.x.grok.GrokApplication
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import agestatus.AgeVerificationStatus
import app.component.ImagineComponent
import app.di.AppComponent
import app.grok.home.ImageFeedChild
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.profile.ProfileState
import app.root.MainChild
import app.root.MenuChild
import com.arkivanov.decompose.router.pages.ChildPages
import app.root.RootCallback
import app.settings.GrokSettingsStackComponent
import auth_frontend.UserProfile
import chat.card.until
import chat.card.waitFor
import chat.card.untilValue
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import kotlinx.coroutines.delay
import org.robolectric.shadows.ShadowLooper
import profile.UserProfileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.find
import chat.card.click

/**
 * The profile page, opened from the settings page of a signed-in start's menu (which reads the profile again): it shows
 * the user's details from the backend, its date row opens the date picker, the date picked there is saved to the
 * backend, and Save returns to settings, and the image page, built before, reads the new date's age
 * (target/screen-profile.png, target/screen-profile-date.png); a save the backend doesn't get stays on the page.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        java.util.TimeZone.setDefault(null)
        System.clearProperty(GrpcEndpoint.PROPERTY)
        runCatching { backend.stop() }
    }

    @Test
    fun theProfilePageShowsTheDetailsAndItsDatePickerSetsTheDate() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        // West of UTC, where the picked day's midnight in UTC is the evening before.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val account = GrpcService(Provider { app.component<AppComponent>().grpcClientProvider.get() }).authFrontendClient()
        withContext(Dispatchers.IO) { account.UpdateUserProfile().execute(UserProfile(name = "Ada Lovelace", detail = "ada@example.com")) }
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val pages = (activity.root.stack.value.active.instance as MainChild).component.pager.pagerState.value as ChildPages<*, *>
        val imagine = (pages.items[pages.selectedIndex].instance as ImageFeedChild).component as ImagineComponent
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        val content = activity.screen
        // The profile read as the user signed in has changed since: the settings page reads it again as it opens.
        val profiles = app.userComponent!!.userProfileRepositoryProvider.get() as UserProfileRepository
        until { profiles.profile.value is ProfileState.Loaded }
        backend.profile = UserProfile(name = "Ada King", detail = "ada@example.com")
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        // The settings' profile card opens the profile.
        content.waitFor("Ada King")
        content.waitFor("Edit").click()
        val page = (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.UserProfile).component.profile

        val loaded = untilValue { page.state.value as? ProfileState.Loaded }
        assertEquals("Ada King", loaded.name)
        untilValue { content.find("Not set") }
        File("target/screen-profile.png").writeBytes(content.capturePng())
        content.find("Not set")!!.click()
        // The date picker: the 15th of the month it shows (its day reads as the whole date), then OK.
        untilValue { content.find(Regex("\\b15\\b")) }.click()
        File("target/screen-profile-date.png").writeBytes(content.capturePng())
        untilValue { content.find("OK") }.click()
        val date = untilValue { (page.state.value as ProfileState.Loaded).birthDate }
        assertEquals(15, date.toLocalDateTime(TimeZone.UTC).dayOfMonth)
        untilValue { content.find(Regex("^\\d{4}-\\d{2}-15$")) }

        untilValue { content.find("Save") }.click()
        untilValue { backend.profile.birth_date_millis == date.toEpochMilliseconds() }
        untilValue { settings.stack.value.active.instance is GrokSettingsStackComponent.Child.Root }
        assertTrue(backend.profile.name == "Ada King")
        // The image page, open all along, reads the saved date: its user is under age.
        until { imagine.uiStateHolder.value.ageVerificationStatus == AgeVerificationStatus.UNDER_AGE }

        // A save the backend doesn't get stays on the page, and the profile keeps what the backend has.
        content.waitFor("Edit").click()
        val again = (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.UserProfile).component.profile
        untilValue { again.state.value as? ProfileState.Loaded }
        again.sendEvent(UserProfileComponent.Event.PrimaryChanged("Ada Byron"))
        backend.stop()
        untilValue { content.find("Save") }.click()
        delay(1_000)
        ShadowLooper.idleMainLooper()
        assertTrue(settings.stack.value.active.instance is GrokSettingsStackComponent.Child.UserProfile)
        assertEquals("Ada King", (profiles.profile.value as ProfileState.Loaded).name)
    }

    /** The drawn node whose text holds [pattern]. */
    private fun ComposeView.find(pattern: Regex): SemanticsNode? {
        capturePng()
        return semanticsOwners.firstNotNullOfOrNull { find(it.rootSemanticsNode, pattern) }
    }

    private fun find(node: SemanticsNode, pattern: Regex): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { pattern.containsMatchIn(it.text) } }
            ?: node.children.firstNotNullOfOrNull { find(it, pattern) }


}
