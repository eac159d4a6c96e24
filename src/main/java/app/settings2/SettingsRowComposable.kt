/*
 * Draws one settings row picked by a fixed index, as a composable function of a row value, the
 * Composer and a change mask. Indexes 0–3 and 6–9 draw an icon beside a title through
 * renderTitledIcon, while 4 and 5 draw title rows through renderTitle with content from
 * FeedbackEvent. The companion holds one named instance for each index 0 to 9.
 */
package app.settings2

import ai.x.grok.R
import androidx.compose.runtime.Composer
import app.navstack.ComposeHelpers
import app.ui.effects.EffectIcons
import app.ui.icons.IconResources
import app.ui.layout.ConnectionState
import app.ui.util3.ComposeUtils

/**
 * index is fixed at construction and picks the when branch below; values outside 0–8 fall to the
 * apps row.
 */
class SettingsRowComposable(val index: Int) : Function3<ConnectionState, Composer, Int, Unit> {
    /**
     * changed is a bit mask: with 16, 16 and 0x11 gives 16, so the row is skipped when the
     * composer is skipping; with 17 the result is 17 and the row is drawn.
     */
    override fun invoke(row: ConnectionState, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            // skipToGroupEnd lets the composer keep what it emitted for this group last time
            // instead of running a branch again.
            composer.skipToGroupEnd()
            return
        }
        // Every branch resolves its title from string resources through the composer before
        // rendering.
        when (index) {
            0 -> ComposeUtils.renderTitledIcon(
                IconResources.theme,
                ComposeHelpers.getStringResource(composer, R.string.theme_view_title),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            1 -> ComposeUtils.renderTitledIcon(
                EffectIcons.haptics,
                ComposeHelpers.getStringResource(composer, R.string.haptic_feedback_settings),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            2 -> ComposeUtils.renderTitledIcon(
                IconResources.notifications,
                ComposeHelpers.getStringResource(composer, R.string.notification_row_title),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            3 -> ComposeUtils.renderTitledIcon(
                IconResources.help,
                ComposeHelpers.getStringResource(composer, R.string.help_and_feedback),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            // Unlike the icon rows, the two title rows pass a FeedbackEvent content value and two
            // trailing integers, 24576 and 110 here, 24576 and 106 below.
            4 -> ComposeUtils.renderTitle(
                ComposeHelpers.getStringResource(composer, R.string.imagine_settings_section),
                null,
                null,
                false,
                FeedbackEvent.imagineSectionContent,
                null,
                null,
                composer,
                24576,
                110)
            // Only this row passes a description, read from the toggle description string, in the
            // third argument.
            5 -> ComposeUtils.renderTitle(
                ComposeHelpers.getStringResource(composer, R.string.imagine_auto_video_gen_toggle_title),
                null,
                ComposeHelpers.getStringResource(composer, R.string.imagine_auto_video_gen_toggle_description),
                false,
                FeedbackEvent.autoVideoGenContent,
                null,
                null,
                composer,
                24576,
                106)
            6 -> ComposeUtils.renderTitledIcon(
                IconResources.videoSettings,
                ComposeHelpers.getStringResource(composer, R.string.video_advanced_settings_title),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            7 -> ComposeUtils.renderTitledIcon(
                IconResources.presets,
                ComposeHelpers.getStringResource(composer, R.string.imagine_presets_setting_title),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            8 -> ComposeUtils.renderTitledIcon(
                IconResources.clear,
                ComposeHelpers.getStringResource(composer, R.string.clear_label),
                null,
                null,
                false,
                null,
                null,
                composer,
                0)
            else -> {
                // Reached for 9 and any other index outside 0–8, negatives included, so a bad
                // index draws the apps row rather than failing.
                ComposeUtils.renderTitledIcon(
                    IconResources.apps,
                    ComposeHelpers.getStringResource(composer, R.string.apps_settings_title),
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    0)
            }
        }
    }

    /**
     * Each instance holds only its index, so these ten can be shared without carrying other state.
     */
    companion object {
        @JvmField val THEME = SettingsRowComposable(0)
        @JvmField val HAPTIC_FEEDBACK = SettingsRowComposable(1)
        @JvmField val NOTIFICATIONS = SettingsRowComposable(2)
        @JvmField val HELP_AND_FEEDBACK = SettingsRowComposable(3)
        @JvmField val IMAGINE_SECTION = SettingsRowComposable(4)
        @JvmField val IMAGINE_AUTO_VIDEO = SettingsRowComposable(5)
        @JvmField val VIDEO_ADVANCED = SettingsRowComposable(6)
        @JvmField val IMAGINE_PRESETS = SettingsRowComposable(7)
        @JvmField val CLEAR = SettingsRowComposable(8)
        @JvmField val APPS = SettingsRowComposable(9)
    }
}
