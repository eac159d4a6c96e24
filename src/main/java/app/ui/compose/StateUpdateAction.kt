/*
 * Runs one of ten parameterless actions chosen by actionId, taking its inputs from four untyped
 * slots whose meaning differs per id. The secondary constructors fill those slots in the order
 * that branch 6 (clipboard) and the default branch (message options, id 9) read them. Other
 * branches cover chat events, attachment text edits, bottom sheet state, launching a result task,
 * paged-loader refresh and moving work to a foreground service. Most branches return Done, but id
 * 5 returns the launched job and id 8 returns null.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import anchors.DismissTask
import async.Launcher
import async.TaskScope
import attachment.Attachment
import kotlin.Unit
import chat.card.ChatEvent2
import chat.card.ChatTurn
import chat.FeedbackRating
import chat.card.ImageCardClicked
import chat.card.MessageAction
import chat.MessageState
import chat.card.RegenerateMessageAction
import chat.card.ShareConversation
import app.util2.ContentExporter
import foreground.ForegroundIntents
import functions.ComposeAction
import functions.ComposeAction0
import functions.ComposeAction2
import handlers.CallbackHandler
import androidx.compose.runtime.MutableState as ValueHolder
import ids.SpecIds
import lists.ListUtils
import loading.LoadFunction
import loading.LoadTask
import loading.PagedLoader
import loading.StateRef
import loading.Transition
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import menu.ActionOption
import menu.DismissOption
import menu.MessageOption
import menu.RegenerateOption
import menu.ShareOption
import menu.ThumbsDownOption
import menu.ThumbsUpOption
import menu.VoteOption
import results.ResultLauncher
import sheet.BottomSheetHolder
import sheet.HideSheetTask
import sheet.PartialExpandTask
import sheet.ResetTask
import sheet.SheetModel
import sheet.SheetPosition
import tasks.LaunchTask
import workcore.ForegroundDetails
import workcore.WorkLog
import workrun.WorkProcessor
import workrun.WorkerRunner
import workutil.ForegroundUpdater
import workutil.WakeLocks
import java.util.UUID

class StateUpdateAction(
    val owner: Any?,
    val state: Any?,
    val param: Any?,
    val callback: Any?,
    val actionId: Int
) : ComposeAction0<Any?> {

    /**
     * Text goes to state and label to param, which is the order branch 6 reads them in.
     */
    constructor(context: Context, label: String, text: String, onDone: ComposeAction0<*>) :
        this(context, text, label, onDone, 6)

    constructor(option: MessageOption, turn: ChatTurn, text: String, onEvent: ComposeAction<*, *>) :
        this(option, onEvent, text, turn, 9)

    /**
     * Every cast below throws ClassCastException when a slot holds the wrong type for the chosen
     * id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val ps = owner as MessageState
                // With null content the ChatEvent2 is never built or sent.
                if (ps.content != null) {
                    val cb = state as ComposeAction<Any?, Any?>
                    val msgText = param as String
                    val turn = callback as ChatTurn
                    val result = ChatEvent2(turn, msgText)
                    cb.invoke(result)
                }
                return Done
            }

            1 -> {
                val part = state as Attachment
                val attachments = owner as List<*>
                // part must be in attachments, since indexOf gives -1 for a missing item and the
                // assignment at that index would throw. The new text comes from the ValueHolder in
                // callback, and onUpdate receives the list and the replaced index.
                val index = attachments.indexOf(part)
                val updated = ListUtils.toMutableList(attachments)
                val updatedPart = part.copy(text = (callback as ValueHolder<*>).value as String)
                updated[index] = updatedPart
                val onUpdate = param as ComposeAction2<List<*>, Int>
                onUpdate.invoke(updated, index)
                return Done
            }

            2 -> {
                val prop = state as StateRef
                val valNew = owner as BottomSheetHolder
                val valOld = param as StateRef
                val valDefault = callback as StateRef
                valNew.primaryState = prop
                valNew.secondaryState = valOld
                valNew.fallbackState = valDefault
                return Done
            }

            3 -> {
                val scope = owner as BottomSheetHolder
                val position = scope.dragState.currentValue.value as SheetPosition
                val cs = state as TaskScope
                // Suppose the sheet is Expanded and has a PartiallyExpanded anchor. It then resets
                // the transition and drops to partial expansion, and onHidden is never called. In
                // every other case the sheet is hidden and onHidden runs when that job completes.
                if (position == SheetPosition.Expanded) {
                    val anchors = scope.dragState.anchors()
                    if ((anchors.map as Map<*, *>).containsKey(SheetPosition.PartiallyExpanded)) {
                        val source = param as Transition
                        Launcher.launch(cs, null, null, ResetTask(source, null), 3)
                        Launcher.launch(cs, null, null, PartialExpandTask(scope, null), 3)
                        return Done
                    }
                }
                val job = Launcher.launch(cs, null, null, HideSheetTask(scope, null), 3)
                val onHidden = callback as ComposeAction0<*>
                job.onCompletion(CallbackHandler(2, onHidden))
                return Done
            }

            4 -> {
                // A non-null callback in owner replaces the default dismissal entirely.
                val listState = owner as ComposeAction0<*>?
                if (listState == null) {
                    val list = state as SheetModel
                    if (list.isVisible()) {
                        val task = DismissTask(list, null)
                        // The visible flag is cleared right after DismissTask is launched, without
                        // waiting for it. A sheet that is not visible is left alone.
                        Launcher.launch(param as TaskScope, null, null, task, 3)
                        val visibleState = callback as ValueHolder<Boolean>
                        visibleState.value = false
                    }
                } else {
                    listState.invoke()
                }
                return Done
            }

            5 -> {
                val uriRef = param as ValueHolder<*>
                val launcher = callback as ResultLauncher
                val context = state as Context
                val task = LaunchTask(uriRef, context, launcher, null)
                // This returns the launched job instead of Done, so the caller can follow the
                // launch.
                return Launcher.launch(owner as TaskScope, null, null, task, 3)
            }

            6 -> {
                val context = owner as Context
                val label = param as String
                val textValue = state as String
                ContentExporter.copyToClipboard(context, label, textValue)
                (callback as ComposeAction0<*>).invoke()
                return Done
            }

            7 -> {
                val viewModel = state as PagedLoader
                val current = viewModel.key
                val initialContentKey = owner as Any
                val initialParams = param
                // Reloading happens only when the key or params differ from the loader's current
                // ones. With the same key and equal params, the loader and its flags stay as they
                // are. param must be non-null when the key matches.
                if (!initialContentKey.equals(current) || !initialParams!!.equals(viewModel.params)) {
                    // key and params are stored before the new LoadTask is built from them. The
                    // refresh signal and flags are set after the LoadTask is built.
                    viewModel.key = initialContentKey
                    viewModel.params = initialParams
                    val transformationSpec = callback as LoadFunction
                    val myPagingSource = viewModel.source
                    viewModel.loader = LoadTask(
                        transformationSpec,
                        myPagingSource,
                        initialContentKey,
                        initialParams,
                        null
                    )
                    viewModel.refreshSignal.pending.value = true
                    viewModel.loaded = false
                    viewModel.dirty = true
                }
                return Done
            }

            8 -> {
                val updater = owner as ForegroundUpdater
                val uuid = state as UUID
                val info = param as ForegroundDetails
                val context = callback as Context
                val key = uuid.toString()
                val workSpec = updater.specDao.getSpec(key)
                // A missing or finished WorkSpec means the worker has already reported its result,
                // so the move to the foreground is refused.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.processor
                // The map move and the wake lock check share processor.lock, so concurrent
                // promotions see one consistent state.
                synchronized(processor.lock) {
                    WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec ($key) to the foreground")
                    val removed = processor.enqueuedWorkers.remove(key) as WorkerRunner?
                    if (removed != null) {
                        // A wake lock is created and acquired only when none is held, and later
                        // promotions reuse it.
                        if (processor.wakeLock == null) {
                            val powerWakeLock = WakeLocks.newWakeLock(
                                processor.appContext,
                                "ProcessorForegroundLck"
                            )
                            processor.wakeLock = powerWakeLock
                            powerWakeLock.acquire()
                        }
                        processor.foregroundWorkers.put(key, removed)
                        val intent = ForegroundIntents.startForegroundIntent(
                            processor.appContext,
                            SpecIds.generationalId(removed.spec),
                            info
                        )
                        // The foreground service starts only when a runner was actually taken from
                        // enqueuedWorkers.
                        processor.appContext.startForegroundService(intent)
                    }
                }
                // The notify intent is sent even when no runner was moved. It carries the
                // notification id, service type, notification, spec id and generation.
                val generationId = SpecIds.generationalId(workSpec)
                val notifyIntent = Intent(context, SystemForegroundService::class.java)
                notifyIntent.action = "ACTION_NOTIFY"
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.serviceType)
                notifyIntent.putExtra("KEY_NOTIFICATION", info.notification)
                notifyIntent.putExtra("KEY_WORKSPEC_ID", generationId.specId)
                notifyIntent.putExtra("KEY_GENERATION", generationId.generation)
                context.startService(notifyIntent)
                return null
            }

            else -> {
                val option = owner as MessageOption
                val onEvent = state as ComposeAction<Any?, Any?>
                val turn = callback as ChatTurn
                // Action, Regenerate and Share options are compared with ==, while votes and
                // thumbs-down are matched by type. DismissOption does nothing, and any other
                // option throws NoWhenBranchMatchedException.
                if (option == ActionOption) {
                    onEvent.invoke(MessageAction(turn))
                } else if (option == RegenerateOption) {
                    onEvent.invoke(RegenerateMessageAction(turn))
                } else if (option == ShareOption) {
                    val msgText = param as String
                    onEvent.invoke(ShareConversation(turn, msgText))
                } else if (option is VoteOption) {
                    // Only a ThumbsUpOption produces an event, and any other VoteOption is
                    // ignored.
                    val imageCard = option as? ThumbsUpOption
                    if (imageCard != null) {
                        // A repeated vote clears the rating
                        val rating = if (!imageCard.isSelected()) FeedbackRating.LIKE else null
                        onEvent.invoke(ImageCardClicked(turn, rating))
                    }
                } else if (option is ThumbsDownOption) {
                    // A thumbs-down that reaches here sends no event. The message is logged to
                    // every registered logger whose minLevel compares at or below LogLevel.Error.
                    val tag = "Should not be called, as thumbsdown click is handled separately"
                    val formatted = LogEntry(LoggerRegistry.formatMessage(tag, null), null)
                    val loggers = LoggerRegistry.loggers
                    // The matching loggers are collected into this list first and logged to
                    // afterwards.
                    val result = ArrayList<Logger>()
                    for (item in loggers.values) {
                        if ((item as Logger).minLevel().compareTo(LogLevel.Error) <= 0) {
                            result.add(item)
                        }
                    }
                    for (logger in result) {
                        logger.log(tag, formatted, null)
                    }
                } else if (option != DismissOption) {
                    throw NoWhenBranchMatchedException()
                }
                return Done
            }
        }
    }
}
