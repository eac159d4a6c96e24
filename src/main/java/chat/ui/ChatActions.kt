/*
 * Builds the action strips and feedback menus shown around a chat reply. ActionIconRow works out
 * which actions a reply offers from its text, its feedback and whether regeneration is allowed. It
 * hands them to ActionSheet with a builder that reports each tap to onFeedback. ActionList turns
 * feedback options into labelled menu items, and ActionButton shows the feedback sheet in a modal
 * bottom sheet coloured from the theme.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.transition.currentThemeVariant
import icons.IconResources
import kotlinx.collections.immutable.toImmutableList
import menu.ActionMenuList
import menu.MenuItem
import chat.card.ChatFeedback
import chat.card.ChatTurn
import model.HarmfulFeedback
import model.IncorrectFeedback
import model.OutdatedFeedback
import model.PositiveFeedback
import chat.card.TextFeedback
import model.UnhelpfulFeedback
import app.transition.ThemeVariantLocal.LocalThemeVariant
import app.theme.LocalAppColors as LocalThemeColors
import app.theme.LocalAppColorsFactory as LocalThemeFactory

@Composable
fun ActionIconRow(
    chatTurn: ChatTurn?,
    onFeedback: (MenuAction) -> Unit,
    conversationId: String?,
    canRegenerate: Boolean,
    visible: Boolean,
) {
    val feedback = chatTurn?.agent?.feedback
    val text = chatTurn?.agent?.text
    // The derived state is recreated when text changes and is true for null or empty text. Its
    // value is one of the keys for the action list below.
    val emptyState = remember(text) { derivedStateOf { chatTurn?.agent?.text.isNullOrEmpty() } }
    val isEmpty = emptyState.value
    val items = remember(canRegenerate, isEmpty, feedback) {
        val empty = emptyState.value
        val liked = feedback is PositiveFeedback
        val disliked = feedback is ChatFeedback
        // The order is Regenerate, Copy, Share, Like, Dislike. With canRegenerate true, some text
        // and null feedback, the row holds all five, with Like(false) and Dislike(false). Any
        // ChatFeedback drops Like, and PositiveFeedback drops Dislike.
        buildList<MenuAction> {
            if (canRegenerate) {
                add(RegenerateAction)
            }
            if (!empty) {
                add(CopyAction)
            }
            add(ShareAction)
            if (!disliked) {
                add(LikeAction(liked))
            }
            if (!liked) {
                add(DislikeAction(disliked))
            }
        }.toImmutableList()
    }
    // Rebuilt only when chatTurn, conversationId or onFeedback change; each tap passes the tapped
    // action itself to onFeedback.
    val actionItem: LazyListScope.(MenuAction) -> Unit = remember(chatTurn, conversationId, onFeedback) {
        { action -> ActionContent(action, onClick = { onFeedback(action) }) }
    }
    ActionSheet(items, visible, actionItem, true)
}

@Composable
fun ActionList(
    modifier: Modifier,
    list: List<ChatFeedback>,
    onFeedback: (ChatFeedback) -> Unit,
    scope: @Composable () -> Unit,
) {
    val items = ArrayList<MenuItem>()
    for (feedback in list) {
        val label: String
        val icon = when (feedback) {
            is OutdatedFeedback -> IconResources.Outdated
            is UnhelpfulFeedback -> IconResources.Unhelpful
            is IncorrectFeedback -> IconResources.Incorrect
            is HarmfulFeedback -> IconResources.Harmful
            is TextFeedback -> IconResources.Other
            else -> null
        }
        // Options of any other type get no icon and an empty label.
        label = when (feedback) {
            is OutdatedFeedback -> stringResource(2131820831)
            is UnhelpfulFeedback -> stringResource(2131820832)
            is IncorrectFeedback -> stringResource(2131820823)
            is HarmfulFeedback -> stringResource(2131820822)
            is TextFeedback -> stringResource(2131820830)
            else -> ""
        }
        // This is called once per loop pass, so the click lambda is remembered by position and
        // reused while onFeedback and that feedback stay the same.
        val onClick = remember(onFeedback, feedback) { { onFeedback(feedback) } }
        items.add(MenuItem(label, icon, onClick))
    }
    ActionMenuList.Content(items.toImmutableList(), modifier, header = scope)
}

@Composable
fun ActionButton(onClick: () -> Unit, onFeedback: (ChatFeedback) -> Unit) {
    // With no colors provided, they are built from the factory, for the current theme variant when
    // there is no variant.
    val colors = LocalThemeColors.current ?: run {
        val factory = LocalThemeFactory.current
        val variant = LocalThemeVariant.current
        factory.create(variant ?: currentThemeVariant())
    }
    // Dismissing the sheet calls onClick.
    ModalBottomSheet(
        onDismissRequest = onClick,
        containerColor = colors.surface,
    ) {
        FeedbackSheetContent(onFeedback)
    }
}

// Packs x into the high 32 bits of a long and 0 into the low 32 bits.
fun horizontalOffset(x: Int): Long = (x.toLong() shl 32) or (0L and 0xffffffffL)
