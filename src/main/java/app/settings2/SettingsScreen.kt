/*
 * Renders the settings screen as a Compose lambda whose kind selects one of two roles. The
 * non-zero kind receives padding values, builds a padded modifier, and passes a kind 0 copy of
 * itself with the same captured fields as the content of SettingsContainer. Kind 0 then lays out
 * the sections in a fixed order, separated by gap composables. It shows the profile card, upgrade,
 * premium, management and optional sections only when the profile, premium flag, subscription
 * status or UI state call for them. Click handlers are view model method references kept in the
 * composer's remembered slots.
 */
package app.settings2
import T3.*

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.components.ProfileCard
import app.components.SettingsContainer
import app.container.SettingsContainerScope
import app.preferences.AppSettings
import app.profile.ProfileData
import app.spacing.BottomGap
import app.spacing.FooterGap
import app.spacing.GroupGap
import app.spacing.ItemGap
import app.spacing.SectionGap
import com.google.android.gms.internal.measurement.C1_2
import kotlin.reflect.KFunction

class SettingsScreen(
    val profileItem: ProfileData?,
    val isPremium: Boolean,
    val viewModel: SettingsViewModel,
    val subscription: SubscriptionStatus2?,
    val uiState: MutableState<InternalSettingsState>,
    val settings: MutableState<AppSettings>,
    val kind: Int,
) : (Any, Any, Int) -> Unit {
    /**
     * Both kinds return Unit; changed carries the caller's Compose change flags for the receiver.
     */
    override fun invoke(receiver: Any, composerArg: Any, changed: Int) {
        when (this.kind) {
            0 -> {
                val containerScope = receiver as SettingsContainerScope
                val composer = composerArg as Composer
                var dirty = changed
                // When the caller gave no flags for the receiver (bits 2 and 4 both clear), asks
                // the composer and records 4 for changed or 2 for unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(containerScope)) 4 else 2
                }
                // Skips the whole body only when the masked flags equal 18 (bits 16 and 2 set, bit
                // 1 clear) and the composer allows skipping; for example, changed 16 with an
                // unchanged scope gives dirty 18.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SectionGap(composer, 0)
                    // Each optional block sits in its own replace group with a fixed key, so the
                    // slot table stays aligned whether or not the block runs this time.
                    composer.startReplaceGroup(1604639139)
                    val empty = Composer.Empty
                    // Copies the nullable field into a local so the null check smart-casts it for
                    // the ProfileCard call.
                    val profile = profileItem
                    if (profile != null) {
                        val editProfileEnabled = uiState.value.editProfileEnabled
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEditProfile = composer.rememberedValue()
                        // Creates the function reference only on first composition or when the
                        // view model instance has changed, and otherwise reuses the remembered
                        // one, so ProfileCard receives the same callback object across
                        // recompositions.
                        if (viewModelChanged || onEditProfile === empty) {
                            onEditProfile = viewModel::openEditProfile
                            composer.updateRememberedValue(onEditProfile)
                        }
                        val editProfile = onEditProfile as KFunction<*>
                        composer.endReplaceGroup()
                        // Passing 0 as flags leaves ProfileCard to compare its parameters itself.
                        ProfileCard(profile, editProfileEnabled, editProfile as () -> Unit, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    SectionGap(composer, 0)
                    composer.startReplaceGroup(1604648207)
                    val premium = isPremium
                    if (premium) {
                        // Passes down only the receiver's three flag bits (mask 0xe), matching the
                        // container scope passed as the first argument.
                        C1_2.a(containerScope, viewModel, composer, dirty and 0xe)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1604651147)
                    val status = subscription
                    // A null status hides both the upgrade row and its trailing group gap.
                    if (status != null && status.isUpgradeEligible) {
                        val cyriVelUpsellEnabled = uiState.value.cyriVelUpsellEnabled
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onOpenCyriVel = composer.rememberedValue()
                        if (viewModelChanged || onOpenCyriVel === empty) {
                            onOpenCyriVel = viewModel::openCyriVel
                            composer.updateRememberedValue(onOpenCyriVel)
                        }
                        val openCyriVel = onOpenCyriVel as KFunction<*>
                        composer.endReplaceGroup()
                        C1_2.L(containerScope, cyriVelUpsellEnabled, openCyriVel as () -> Unit, composer, dirty and 0xe)
                        GroupGap(composer, 0)
                    }
                    composer.endReplaceGroup()
                    val section = uiState.value.section
                    val scopeFlags = dirty and 0xe
                    C1_2.c(containerScope, section, viewModel, composer, scopeFlags)
                    SectionGap(composer, 0)
                    C1_2.p(
                        containerScope,
                        uiState.value.selectedPreference,
                        uiState.value.preferenceOptions,
                        viewModel,
                        composer,
                        scopeFlags,
                    )
                    ItemGap(composer, 0)
                    val settingsEnabled = settings.value.enabled
                    C1_2.d(containerScope, isPremium, settingsEnabled, viewModel, composer, scopeFlags)
                    ItemGap(composer, 0)
                    val autoGenerateVideo = uiState.value.imagineAutoGenerateVideo
                    composer.startReplaceGroup(5004770)
                    val autoGenerateChanged = composer.changedInstance(viewModel)
                    // The auto-generate and feed autoplay setters take consecutive remembered
                    // slots, so their call order must stay the same between compositions.
                    var onAutoGenerateVideo = composer.rememberedValue()
                    if (autoGenerateChanged || onAutoGenerateVideo === empty) {
                        onAutoGenerateVideo = viewModel::setImagineAutoGenerateVideo
                        composer.updateRememberedValue(onAutoGenerateVideo)
                    }
                    val setAutoGenerateVideo = onAutoGenerateVideo as KFunction<*>
                    composer.endReplaceGroup()
                    val autoGenerateCallback = setAutoGenerateVideo as (Boolean) -> Unit
                    val feedAutoPlay = uiState.value.imagineFeedAutoPlay
                    composer.startReplaceGroup(5004770)
                    val feedAutoPlayChanged = composer.changedInstance(viewModel)
                    var onFeedAutoPlay = composer.rememberedValue()
                    if (feedAutoPlayChanged || onFeedAutoPlay === empty) {
                        onFeedAutoPlay = viewModel::setImagineFeedAutoPlay
                        composer.updateRememberedValue(onFeedAutoPlay)
                    }
                    val setFeedAutoPlay = onFeedAutoPlay as KFunction<*>
                    composer.endReplaceGroup()
                    C1_2.r(
                        containerScope,
                        autoGenerateVideo,
                        autoGenerateCallback,
                        feedAutoPlay,
                        setFeedAutoPlay as (Boolean) -> Unit,
                        composer,
                        scopeFlags,
                    )
                    ItemGap(composer, 0)
                    composer.startReplaceGroup(1604685168)
                    if (status != null && status.canManageCyriVel) {
                        // Requires uiState to hold a subscription whenever the status allows
                        // managing; a null value here throws a NullPointerException.
                        val currentSubscription = uiState.value.subscription!!
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onManageCyriVel = composer.rememberedValue()
                        if (viewModelChanged || onManageCyriVel === empty) {
                            onManageCyriVel = viewModel::manageCyriVel
                            composer.updateRememberedValue(onManageCyriVel)
                        }
                        val manageCyriVel = onManageCyriVel as KFunction<*>
                        composer.endReplaceGroup()
                        C1_2.E(containerScope, currentSubscription, manageCyriVel as () -> Unit, composer, scopeFlags)
                    }
                    composer.endReplaceGroup()
                    GroupGap(composer, 0)
                    composer.startReplaceGroup(1604694615)
                    // The optional and secondary sections each follow their own uiState flag, so
                    // either, both or neither may show.
                    if (uiState.value.showOptionalSection) {
                        C1_2.F(containerScope, viewModel, composer, scopeFlags)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1604697564)
                    if (uiState.value.showSecondarySection) {
                        C1_2.y(containerScope, viewModel, composer, scopeFlags)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1604700681)
                    // This is the opposite test to the premium block above, so exactly one of the
                    // two blocks is composed for any isPremium value.
                    if (!premium) {
                        C1_2.u(containerScope, viewModel, composer, scopeFlags)
                    }
                    composer.endReplaceGroup()
                    FooterGap(composer, 0)
                    // Receives the view model and flags 0, but not the container scope.
                    C1_2.b(viewModel, composer, 0)
                    BottomGap(composer, 0)
                }
                return Unit
            }
            else -> {
                val innerPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                // Applies the same flag check as kind 0, this time to the padding values.
                val dirty = if ((changed and 6) == 0) {
                    changed or if (composer.changed(innerPadding)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Starts from Modifier.padding(innerPadding), so the settings content stays
                    // inside the padding this lambda receives.
                    val modifier = C9.a_2.Q(
                        Modifier.padding(innerPadding),
                        C9.a_2.F(0, composer, 0, 1),
                        false,
                        14,
                    )
                    SettingsContainer(
                        modifier,
                        null,
                        null,
                        b4.e_2.e(
                            -1799445560,
                            SettingsScreen(profileItem, isPremium, viewModel, subscription, uiState, settings, 0),
                            composer,
                        ),
                        composer,
                        3072,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}
