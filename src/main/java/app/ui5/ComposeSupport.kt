package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.foundation.clickable
import actions.ScreenActions
import uistate.ScreenUiState

/** Static composables R8 merged into one class; only those a built file calls are here. */
object ComposeSupport {
    /**
     * A screen of [state] with its [actions]. No file shows what it draws (its state and actions have no members in
     * the tree, and nothing builds either), so it opens and closes its group and draws nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(state: ScreenUiState, actions: ScreenActions, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1)
        composer.endReplaceGroup()
    }

    /**
     * Adds a history list's rows to [scope]: one item per conversation, keyed by [keyPrefix] and the conversation's id,
     * each drawn by the history's row ([app.history.HistoryItemRow]) with its callbacks; [selected] is the open
     * conversation's id.
     */
    @JvmStatic
    fun addItems(
        scope: androidx.compose.foundation.lazy.LazyListScope, items: Ff.b_2, keyPrefix: String, onSelect: rf.c_2,
        onMenu: rf.c_2, onThird: rf.c_2, onEdit: rf.a_2, selected: String?,
    ) {
        val row = app.history.HistoryItemRow(items, selected, onSelect, onMenu, onThird, onEdit)
        scope.items(items.size, key = { keyPrefix + ":" + ((items[it] as? app.history.ListItem)?.historyItem?.a?.b_3 ?: it) }) { index ->
            row.invoke(this, index, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** A turn's row (SwitchedComposableLambda case 1): [title], else the turn's id; a tap hands the turn to [onClick]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun TurnRow(session: chat.ChatSession, title: String?, turn: chat.card.ChatTurn, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.material3.Text(title ?: turn.id, Modifier.clickable { onClick(turn) })
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A text entry (SwitchedComposableLambda case 27): each change goes to [onChange], done runs [onDone] (its label a placeholder). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TextEntry(text: String, onChange: (Any?) -> Any?, onDone: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Row(modifier) {
                androidx.compose.material3.OutlinedTextField(text, { onChange(it) })
                androidx.compose.material3.TextButton({ onDone() }) { androidx.compose.material3.Text("Done") }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    /** The requirement a held media action waits on, while there is one: confirming hands it to [onEvent]. Guess: no file shows the body. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RenderActionRequirement(state: app.video.model.ActionRequirementState, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
        val requirement = state.uiState ?: return
        app.reasoning.ui.SequencedDialogs.confirmDialog({ onEvent(requirement) }, {}, composer)
    }

    /** A top bar's pair of actions (SequencedContent kind 3): confirm and dismiss. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TopBarAction(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        app.reasoning.ui.SequencedDialogs.actionRow(null, onConfirm, onDismiss, composer)
    /** The settings stack (app.compose3.ScreenContentLambda kind 25): its active page, drawn by the stack's renderer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SettingsStackContent(scope: app.transition.AnimatedSharedScope, component: app.settings.DefaultGrokSettingsStackComponent, modifier: Modifier?,
                                        composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        val active = component.stack.subscribeAsState().value.active
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) { with(app.settings.ChildStackRenderer) { SettingsStackScope.renderChild(active) } }
    }

    private object SettingsStackScope : ui.motion.ChildStackScope
}
