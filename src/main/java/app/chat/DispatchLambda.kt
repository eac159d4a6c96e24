/*
 * Maps one incoming value to a result, with the behaviour chosen by caseIndex and a single
 * captured object. Cases 0 and 6 build a PredictiveBackState from a TypedOps back handler, and
 * they differ only in the function reference id and the third argument. Cases 1 to 5 turn the
 * value into an event, send it to the captured ErrorBanner and return Unit. The default returns
 * the captured value unchanged.
 */
package app.chat

import android.net.Uri
import app.motion.ThemeDefaults
import app.nav.TypedOps
import com.arkivanov.decompose.router.stack.ChildStack
import app.media.ui.SwitchFunctionReference0
import ui.motion.PredictiveBackState
import app.ui.util2.Attachment
import app.ui.util2.FileUri

class DispatchLambda(
    private val caseIndex: Int,
    private val captured: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The stack is cast only to check its type, and its contents are not used.
                value as ChildStack<*, *>
                val backHandler = (captured as TypedOps).backHandler
                // The id passed here is 12, and 13 in case 6.
                val function = SwitchFunctionReference0(12, captured)
                val d = MediaControllerFactory
                return PredictiveBackState(
                    backHandler,
                    function,
                    d,
                )
            }
            1 -> {
                val attachment = value as Attachment
                val url = attachment.url
                // An attachment without a URL sends no event.
                if (url != null) {
                    val to = PromptAssetList(url)
                    (captured as ErrorBanner).send(to)
                    return Unit
                }
                return Unit
            }
            2 -> {
                val uris = value as List<Uri>
                // The list is sized to the URI count, and each Uri is stored in its string form.
                val mapped = ArrayList<FileUri>(uris.size)
                for (uri in uris) {
                    val string = uri.toString()
                    mapped.add(FileUri(string))
                }
                // toSet drops only entries that FileUri equality treats as equal, and every
                // selection goes out as a single event.
                val attachments = mapped.toSet()
                val to = OnAttachmentSelected(attachments)
                (captured as ErrorBanner).send(to)
                return Unit
            }
            3 -> {
                // A null Uri sends no event; a non-null one is sent as a one-element attachment
                // set.
                val uri = value as Uri?
                if (uri != null) {
                    val string = uri.toString()
                    val attachment = FileUri(string)
                    val attachments = setOf(attachment)
                    val to = OnAttachmentSelected(attachments)
                    (captured as ErrorBanner).send(to)
                    return Unit
                }
                return Unit
            }
            4 -> {
                val query = value as String
                val to = OnQueryChanged(query)
                (captured as ErrorBanner).send(to)
                return Unit
            }
            5 -> {
                // The flag is wrapped in a SuggestionsRepoProviderCompanion event.
                val deepResearch = value as Boolean
                val to = SuggestionsRepoProviderCompanion(deepResearch)
                (captured as ErrorBanner).send(to)
                return Unit
            }
            6 -> {
                value as ChildStack<*, *>
                val backHandler = (captured as TypedOps).backHandler
                val function = SwitchFunctionReference0(13, captured)
                val d = ThemeDefaults
                return PredictiveBackState(
                    backHandler,
                    function,
                    d,
                )
            }
            else -> {
                // value must be an Int or the cast throws, and the captured value is returned
                // whatever the number is.
                value as Int
                return captured
            }
        }
    }
}
