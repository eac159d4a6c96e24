package com.google.android.gms.internal.measurement

// The main settings page's sections, R8-merged into C1_2 (the page's body, SettingsScreen, calls them with its
// composer and the settings card's scope), the page itself (m), which the settings stack's renderer draws, and a
// text-field helper and a TextResource's text R8 merged in (T, k0).

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import app.profile.ProfileState
import app.scaffold.ScreenScaffold
import app.settings.SettingsItem
import app.settings.SettingsScope
import app.settings.SettingsSectionHeader
import app.settings.main.MainSettingsComponent
import app.settings2.InternalSettingsState
import app.settings2.SettingsRowComposable
import app.settings2.SettingsScreen
import app.settings2.SubscriptionStatus2
import app.theme.AppTheme
import app.transition.ThemeVariant
import com.halilibo.richtext.commonmark.Markdown
import kotlinx.coroutines.flow.combine
import profile.UserProfileRepository

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object C1_2 {
    /** A TextResource's text (stringResource of its id and arguments) with the caller's composer. */
    @JvmStatic
    fun k0(text: text.TextResource, composer: androidx.compose.runtime.Composer): String =
        (@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(text.resId, *text.args) }
            as (androidx.compose.runtime.Composer, Int) -> String)(composer, 0)

    /** The collapsed selection (a packed range, start high) at a character offset, kept within the laid-out text. */
    @JvmStatic
    fun T(layout: selection.TextLayoutHolder, offset: Int): Long {
        val length = layout.result()?.layoutInput?.text?.length ?: offset
        val at = offset.coerceIn(0, maxOf(length, 0))
        return ranges.TextRanges.of(at, at)
    }

    /** compose-richtext's Markdown of [text] in the rich text [scope] (mask bits 2 to 32: the options keep their defaults). */
    @JvmStatic fun v(scope: com.halilibo.richtext.ui.RichTextScope, text: String, parseOptions: Any?, onLinkClicked: Any?, p4: Any?, p5: Any?, p6: Any?,
                     composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        scope.Markdown(text)
    }

    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The premium member's line (shown to premium users only). */
    @JvmStatic fun a(scope: SettingsScope, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsSectionHeader(stringResource(R.string.settings_premium))
    }

    /** The upgrade entry (an upgrade-eligible user's): opens the subscription page while [enabled]. */
    @JvmStatic fun L(scope: SettingsScope, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsItem { TextRow(stringResource(R.string.settings_upgrade), if (enabled) onClick else null, bold = true) }
    }

    /** The account's pages: data controls, shared links and recently deleted conversations, under [section] when given. */
    @JvmStatic fun c(scope: SettingsScope, section: String?, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        if (section != null) scope.SettingsSectionHeader(section)
        val navigation = viewModel.navigation
        scope.SettingsItem { TextRow(stringResource(R.string.settings_data_controls), navigation.openDataControls) }
        scope.SettingsItem { TextRow(stringResource(R.string.settings_shared_links), navigation.openShareLinks) }
        scope.SettingsItem { TextRow(stringResource(R.string.settings_recently_deleted), navigation.openRecentlyDeleted) }
    }

    /** The theme: its row, then one choice per theme variant, [selected] marked; a choice is saved at once. */
    @JvmStatic fun p(scope: SettingsScope, selected: ThemeVariant?, options: List<ThemeVariant>, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsItem { SettingRow(SettingsRowComposable.THEME, null) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                val label = stringResource(when (option) { ThemeVariant.STANDARD -> R.string.theme_standard; ThemeVariant.DIM -> R.string.theme_dim; ThemeVariant.LIGHTS_OUT -> R.string.theme_lights_out })
                Text(
                    label,
                    Modifier.clickable { viewModel.setTheme(option) }.padding(8.dp),
                    color = if (option == selected) AppTheme.colors.accent else AppTheme.colors.textSecondary,
                    fontWeight = if (option == selected) FontWeight.Bold else null,
                )
            }
        }
    }

    /** Haptic feedback (the page's enabled switch) and notifications (its active switch). */
    @JvmStatic fun d(scope: SettingsScope, isPremium: Boolean, enabled: Boolean, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        val active = viewModel.uiState.collectAsState().value.active
        scope.SettingsItem { SettingRow(SettingsRowComposable.HAPTIC_FEEDBACK, { viewModel.setEnabled(!enabled) }) { Switch(enabled, viewModel::setEnabled) } }
        scope.SettingsItem { SettingRow(SettingsRowComposable.NOTIFICATIONS, { viewModel.setActive(!active) }) { Switch(active, viewModel::setActive) } }
    }

    /** The imagine section: generate a video from an uploaded image, and play the feed's videos on their own. */
    @JvmStatic fun r(scope: SettingsScope, autoGenerateVideo: Boolean, onAutoGenerateVideo: (Boolean) -> Unit, feedAutoPlay: Boolean,
                     onFeedAutoPlay: (Boolean) -> Unit, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsItem { SettingRow(SettingsRowComposable.IMAGINE_SECTION, null) }
        scope.SettingsItem { SettingRow(SettingsRowComposable.IMAGINE_AUTO_VIDEO, { onAutoGenerateVideo(!autoGenerateVideo) }) { Switch(autoGenerateVideo, onAutoGenerateVideo) } }
        scope.SettingsItem {
            Row(Modifier.fillMaxWidth().clickable { onFeedAutoPlay(!feedAutoPlay) }, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.imagine_feed_autoplay_title), Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
                Switch(feedAutoPlay, onFeedAutoPlay)
            }
        }
    }

    /** The subscription's name and its manage entry. */
    @JvmStatic fun E(scope: SettingsScope, subscription: SubscriptionStatus2, onManage: () -> Unit, composer: Composer, changed: Int) = draw(composer) {
        subscription.subscriptionName?.let { scope.SettingsSectionHeader(it) }
        scope.SettingsItem { TextRow(stringResource(R.string.settings_manage_subscription), onManage) }
    }

    /** The optional video rows: advanced video settings and imagine presets. */
    @JvmStatic fun F(scope: SettingsScope, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsItem { SettingRow(SettingsRowComposable.VIDEO_ADVANCED, null) }
        scope.SettingsItem { SettingRow(SettingsRowComposable.IMAGINE_PRESETS, null) }
    }

    /** The secondary row: apps. */
    @JvmStatic fun y(scope: SettingsScope, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        scope.SettingsItem { SettingRow(SettingsRowComposable.APPS, null) }
    }

    /** Help and feedback (shown to users without premium): opens the help center's home (DataPoint) for the signed-in user. */
    @JvmStatic fun u(scope: SettingsScope, viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        val app = (androidx.compose.ui.platform.LocalContext.current.applicationContext as ai.x.grok.GrokApplication).component<app.di.AppComponent>()
        scope.SettingsItem {
            SettingRow(SettingsRowComposable.HELP_AND_FEEDBACK, {
                (app.credentialsRepositoryProvider.get().authState.value as? app.auth.SignedIn)?.let { app.helpCenterProvider.get().presentHome(it) }
            })
        }
    }

    /** The page's footer row: clear. */
    @JvmStatic fun b(viewModel: MainSettingsComponent, composer: Composer, changed: Int) = draw(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 28.dp)) { SettingsRowComposable.CLEAR(this, currentComposer, 0) }
    }

    /**
     * The settings stack's main page: its top bar (back) over SettingsScreen, which shows the user's profile, the
     * saved preferences with the imagine switches read from their off flags, and, for a user without a paid
     * subscription (the billing stand-in answers unpaid), the upgrade entry.
     */
    @Composable
    @JvmStatic fun m(component: MainSettingsComponent, modifier: Modifier) {
        val uiState = remember(component) { mutableStateOf(component.uiState.value) }
        LaunchedEffect(component) {
            val flags = component.flagStore
            combine(component.uiState, flags.flow("imagine_auto_generate_video_on_image_upload_off"), flags.flow("imagine_feed_video_auto_play_off")) { saved, autoVideoOff, autoPlayOff ->
                saved.copy(imagineAutoGenerateVideo = !autoVideoOff, imagineFeedAutoPlay = !autoPlayOff)
            }.collect { uiState.value = it }
        }
        val repository = component.accountRepository as? UserProfileRepository
        // The page reads the profile as it opens, so a read that failed at sign-in (or a profile changed since) shows.
        LaunchedEffect(repository) { repository?.load() }
        val profile = repository?.profile?.collectAsState()?.value as? ProfileState.Loaded
        val status = remember { SubscriptionStatus2(false, false, null, null, true) }
        ScreenScaffold(modifier, topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("←", Modifier.clickable(onClick = component.navigation.onBack).padding(16.dp), color = AppTheme.colors.textPrimary)
                Text(stringResource(R.string.settings_title), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleLarge)
            }
        }) { padding ->
            val body = SettingsScreen(profile, false, component, status, uiState, uiState, 1)
            body(padding, currentComposer, 0)
        }
    }

    /** A voice-status area of [width] by [height] showing the session's connection [state]. */
    @JvmStatic fun e(owner: app.compose2.ContentOwner, state: app.voice.ConnectionState, width: Float, height: Float, modifier: Modifier,
                     composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.foundation.layout.Box(modifier.size(width.dp, height.dp), contentAlignment = Alignment.Center) {
            Text(state.name, color = AppTheme.colors.textPrimary)
        }
    }

    /** A heading's text at [size] sp, bold. */
    @JvmStatic fun D(text: String, size: Float, modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier, color = AppTheme.colors.textPrimary, fontSize = size.sp, fontWeight = FontWeight.Bold)
    }

    /** A body text at [size] sp. */
    @JvmStatic fun k(text: String, size: Float, modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier, color = AppTheme.colors.textPrimary, fontSize = size.sp)
    }

    /** A secondary text at [size] sp. */
    @JvmStatic fun C(text: String, size: Float, modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        Text(text, modifier, color = AppTheme.colors.textSecondary, fontSize = size.sp)
    }

    /** A picker's choices ([items], then [more]) in a row spaced by [horizontal] and [vertical]; one tap chooses. */
    @JvmStatic fun B(store: app.prompt.SystemPromptStore, items: List<*>, more: java.util.ArrayList<*>, modifier: Modifier, horizontal: Float,
                     vertical: Float, composer: Composer, changed: Int) = draw(composer) { Choices(store, items + more, horizontal, vertical, modifier) }

    /** A picker's choices while the voice session is in [state]: its choices, then the state. */
    @JvmStatic fun q(store: app.prompt.SystemPromptStore, items: List<*>, state: app.voice.ConnectionState, horizontal: Float, vertical: Float,
                     modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.foundation.layout.Column(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(vertical.dp)) {
            Choices(store, items, horizontal, vertical, Modifier)
            Text(state.name, color = AppTheme.colors.textSecondary)
        }
    }

    @Composable
    private fun Choices(store: app.prompt.SystemPromptStore, items: List<*>, horizontal: Float, vertical: Float, modifier: Modifier) {
        val selected = store.selectedId.collectAsState().value
        Row(modifier.padding(vertical = vertical.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontal.dp)) {
            items.forEach { item ->
                val id = item.toString()
                Text(id, Modifier.clickable { store.updateId(id, false) }, color = AppTheme.colors.textPrimary,
                    fontWeight = if (id == selected) FontWeight.Bold else null)
            }
        }
    }

    @Composable
    private fun SettingRow(row: SettingsRowComposable, onClick: (() -> Unit)?, trailing: (@Composable () -> Unit)? = null) {
        Row(Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            row(this, currentComposer, 0)
            Spacer(Modifier.weight(1f))
            trailing?.invoke()
        }
    }

    @Composable
    private fun TextRow(text: String, onClick: (() -> Unit)?, bold: Boolean = false) {
        Text(
            text,
            Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(vertical = 10.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodyLarge,
            fontWeight = if (bold) FontWeight.Bold else null,
        )
    }

    /** A video's generation progress as its label: [progress] (0 to 1) in percent; [imageUrl] (the image it animates) is not shown. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h0(progress: Float, imageUrl: String): String = "${kotlin.math.round(progress * 100).toInt()}%"

    /** The create-task form's parts (drawn in taskupsert.TaskFormParts): its cancel and save row, its schedule type
     *  selector and its time-of-day editor. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun K(canSave: Boolean, onDismiss: () -> Unit, onSave: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        taskupsert.TaskFormParts.actions(canSave, onDismiss, onSave, modifier, composer)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun x(recurrence: Any?, onTypeChange: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        taskupsert.TaskFormParts.typeSelector(recurrence as app.tasks2.TaskSchedule, onTypeChange, modifier, composer)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun w(recurrence: Any?, onChange: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        taskupsert.TaskFormParts.timeEditor(recurrence as app.tasks2.TaskSchedule, onChange, modifier, composer)
    /** H: a titled row (SwitchedComposableLambda case 3): [title] over [subtitle]; a tap runs [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(title: String, subtitle: String, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(modifier.then(androidx.compose.ui.Modifier.clickable { onClick() })) {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Text(subtitle)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    /** f: an option row (BooleanComposableDispatcher kind 2): the option's label with a radio button; a tap hands the option on. */
    @JvmStatic
    fun f(option: options.OptionItem, selected: Boolean, onSelect: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.foundation.layout.Row((modifier ?: androidx.compose.ui.Modifier).clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.RadioButton(selected, { onSelect(option) })
                androidx.compose.material3.Text(option.label)
            }
        }

    /** The zoomable image state over a zoomable state of a zoom spec, kept across compositions
     *  (MapRenderHelpers.renderCardContent). */
    @androidx.compose.runtime.Composable
    @JvmStatic fun i0(spec: qg.ZoomSpec): qg.D0_2 = androidx.compose.runtime.remember { qg.D0_2(qg.a0_2(spec)) }

    /** A card holding [content] (composer, changed) on [modifier]: material3's Card (helpers/ComposeUtils.cardContainer). */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun A(modifier: androidx.compose.ui.Modifier, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.inComposer(composer) {
            androidx.compose.material3.Card(modifier) { (content as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }

    /** A raw script value as the runtime holds it (app/capture/ZoomCropController.java's evaluate). */
    @JvmStatic fun s0(raw: z1_2): n_2 = raw.toValue()
}
