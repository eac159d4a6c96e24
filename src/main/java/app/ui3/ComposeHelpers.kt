package app.ui3

import androidx.compose.foundation.layout.Row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

object ComposeHelpers {
    /** A rounded shape with the corners' radii in dp, in the order start-top, end-top, end-bottom, start-bottom. */
    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** A label and its number beside it; [emphasized] draws the number bold. */
    @JvmStatic
    @Composable
    fun LabeledValue(label: String, value: Long, emphasized: Boolean) {
        Row {
            BasicText("$label ")
            BasicText(value.toString(), style = TextStyle(fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal))
        }
    }

    /** A text from [source] (its [text] until the source has one) in [style]; a tap runs [onClick], a long text toggles [expanded] through [onExpand]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun RenderTextContent(text: String, source: data.DataSource?, modifier: androidx.compose.ui.Modifier?, style: androidx.compose.ui.text.TextStyle?,
                          maxLines: Int, expanded: Boolean, onExpand: (Any?) -> Any?, onClick: () -> Any?,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            val overflowing = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.material3.Text(
                source?.text ?: text,
                (modifier ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.Modifier.clickable {
                    onClick()
                    if (expanded || overflowing.value) onExpand(!expanded)
                }),
                style = style ?: androidx.compose.ui.text.TextStyle.Default,
                maxLines = if (expanded || maxLines <= 0) Int.MAX_VALUE else maxLines,
                onTextLayout = { overflowing.value = it.hasVisualOverflow },
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** [content] in a column, its children aligned by [alignment]: 0 start, 1 centre, else end (a guess: no file shows the values). */
    @JvmStatic
    @Composable
    fun AlignedColumn(alignment: Int, content: androidx.compose.runtime.internal.ComposableLambda) {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = when (alignment) {
                0 -> androidx.compose.ui.Alignment.Start
                1 -> androidx.compose.ui.Alignment.CenterHorizontally
                else -> androidx.compose.ui.Alignment.End
            },
        ) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /**
     * The shared-conversation dialog (conversation/share's previews call it; the first commit holds no body for
     * it): over [repo]'s state, a progress bar while loading, the load's failure, or the conversation's turns
     * (each user message with its answer) with Continue (a progress bar while the clone is on its way) and Share;
     * Close dismisses it, and a refused clone shows a toast. [parent] and [contentDataHolder] are not read.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun DismissableDialog(parent: app.transition.AnimatedSharedScope, repo: conversation.share.SharedConversation,
                          contentDataHolder: Any?, composer: androidx.compose.runtime.Composer, i: Int) =
        (@Composable {
            val state = androidx.compose.runtime.remember(repo) { androidx.compose.runtime.mutableStateOf(repo.state.value) }
            val context = androidx.compose.ui.platform.LocalContext.current
            androidx.compose.runtime.LaunchedEffect(repo) { repo.state.collect { state.value = it } }
            androidx.compose.runtime.LaunchedEffect(repo) {
                for (event in repo.events()) if (event is conversation.share.CloneFailedEvent)
                    android.widget.Toast.makeText(context, context.getString(ai.x.grok.R.string.shared_conversation_clone_failed), android.widget.Toast.LENGTH_SHORT).show()
            }
            androidx.compose.material3.Surface(androidx.compose.ui.Modifier.fillMaxSize()) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                    androidx.compose.material3.TextButton(repo::onDismiss) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.shared_conversation_close)) }
                    when (val shown = state.value) {
                        is conversation.share.FieldFormatter -> {
                            androidx.compose.foundation.lazy.LazyColumn(androidx.compose.ui.Modifier.weight(1f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                                items(shown.turns.size) { index ->
                                    val turn = shown.turns[index]
                                    turn.userMessage?.let { androidx.compose.material3.Text(it.message, style = androidx.compose.material3.MaterialTheme.typography.titleMedium) }
                                    turn.agent?.let { androidx.compose.material3.Text(it.text) }
                                }
                            }
                            Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                                androidx.compose.material3.OutlinedButton(repo::onShareClicked) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.shared_conversation_share)) }
                                androidx.compose.material3.Button(repo::onContinueClicked, enabled = !shown.isCloningConversation) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.shared_conversation_continue)) }
                            }
                            if (shown.isCloningConversation) androidx.compose.material3.LinearProgressIndicator(androidx.compose.ui.Modifier.fillMaxWidth())
                        }
                        conversation.share.SuggestionsPair -> androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.shared_conversation_failed))
                        else -> androidx.compose.material3.LinearProgressIndicator(androidx.compose.ui.Modifier.fillMaxWidth())
                    }
                }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
