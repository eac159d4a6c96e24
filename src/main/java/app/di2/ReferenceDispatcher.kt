/*
 * Routes a one-argument call to one of many view-model, controller or handler members on the
 * receiver kept by the FunctionReferenceImpl superclass. The member is chosen by the integer x,
 * which is fixed at construction. invoke casts both the receiver and the argument to the types its
 * branch expects. Most branches return VoidResult, but the history branch returns the loader's own
 * result and the key-event branch returns a Boolean that says whether the event was consumed.
 * Several branches change UI state through compare-and-set retry loops, so an update made between
 * the read and the write is not overwritten.
 */
package app.di2

import actions.Callback0
import app.coroutine.context.CoroutineLauncher
import callbacks.ConversationCallback
import chat.card.ChatComponent2
import chat.card.ChatEvent
import conversation.ChatMessage
import conversation.ConversationViewModel
import core.VoidResult
import customization.CustomizationViewModel
import app.survey.GrokCustomizationPresetId
import drawer.DrawerViewModel
import drawer.EntryId
import editing.EditingSession
import editing.EditingState
import events.ScreenEvent
import functions.UnaryCallable
import helpers.NavDispatcherMember
import helpers.TaskUtils
import app.history.HistoryComponent
import app.history.HistoryEvent
import history.HistoryLoader
import app.settings2.ImagineAutoVideoToggleContinuation
import imagine.ImagineFeedAutoPlayContinuationHost
import imagine.ImagineFeedToggleContinuation
import input.CommitText
import input.FieldValue
import keyinput.KeyEvents
import keyinput.KeyInputHandler
import keys.KeyEventType
import keys.KeyEventTypes
import keys.KeyEventWrapper
import login.LoginUiState
import login.LoginViewModel
import login.SubmitTask
import model.ConversationId
import model.SignInMethod
import pages.PagesComponent
import paging.PageUtils
import password.ClearPending
import password.CloseDialog
import password.ConfirmItem
import password.ConfirmItemTask
import password.ItemDialog
import password.LoadedState
import password.NavigateBack
import password.NoDialog
import password.NoPending
import password.OpenTarget
import password.OpenTargetTask
import password.PasswordAction
import password.PasswordUiState
import password.PasswordViewModel
import password.PendingItem
import password.SelectItem
import password.ShowItemDialog
import password.SubmitItem
import password.SubmitItemTask
import screens.ScreenViewModel
import signin.LoginController
import tasks.Resumable
import text.TextRanges

/** Function reference that forwards its single argument to the member of [receiver] selected by [x]. */
class ReferenceDispatcher : kotlin.jvm.internal.FunctionReferenceImpl, UnaryCallable {
    /**
     * Selects the branch of invoke: 0 through 18 each have their own case, and any other value
     * goes to the ScreenViewModel branch.
     */
    @JvmField
    val x: Int

    /**
     * The first six arguments go to FunctionReferenceImpl as reference metadata, and only x
     * decides which branch runs, whatever name is passed.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        x: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.x = x
    }

    /**
     * Binds a LoginController as a one-argument reference and selects case 3, so calls end in
     * onMfaMethodTapped regardless of the name string given here.
     */
    constructor(controller: LoginController?) : super(
        1,
        controller,
        LoginController::class.java,
        "onExistingSignInMethodSelected",
        "onExistingSignInMethodSelected(Lai/x/grok/model/SignInMethod;)V",
        0,
    ) {
        x = 3
    }

    /**
     * Because every branch casts receiver and o, a dispatcher built with the wrong receiver, or
     * called with the wrong argument type, throws ClassCastException instead of returning.
     */
    override fun invoke(o: Any?): Any? {
        return when (x) {
            0 -> {
                (receiver as Resumable).resumeWith(o as String)
                VoidResult
            }
            1 -> {
                val text = o as String
                val vm = receiver as LoginViewModel
                vm.setInput(text)
                // The task is launched only after setInput has stored the text, and the returned
                // job is written to submitJob, replacing the reference held there before.
                vm.submitJob = CoroutineLauncher.launch(vm.scope, null, null, SubmitTask(vm, null), 3)
                VoidResult
            }
            2 -> {
                val checked = o as Boolean
                val state = (receiver as LoginViewModel).state()
                // Rereads the state and retries compareAndSet until no other writer changed it in
                // between, so the copy that carries the new checked flag is built from the latest
                // value.
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, LoginUiState.copyOf(current as LoginUiState, null, checked, null, null, null, 29)))
                VoidResult
            }
            3 -> {
                (receiver as LoginController).onMfaMethodTapped(o as SignInMethod)
                VoidResult
            }
            // Unlike the other branches, this one returns whatever load returns for the given
            // Resumable instead of VoidResult.
            4 -> (receiver as HistoryLoader).load(o as Resumable)
            5 -> {
                (receiver as HistoryComponent).onEvent(o as HistoryEvent)
                VoidResult
            }
            6 -> {
                // Number.toInt truncates, so a Long 3 selects index 3 and a Double 2.7 selects
                // index 2.
                PageUtils.selectIndex((receiver as PagesComponent).stateHolder, (o as Number).toInt(), NavDispatcherMember(0))
                VoidResult
            }
            7 -> {
                (receiver as ChatComponent2).onEvent(o as ChatEvent)
                VoidResult
            }
            8 -> {
                (receiver as CustomizationViewModel).onToggle(o as Boolean)
                VoidResult
            }
            9 -> {
                (receiver as CustomizationViewModel).onPresetSelected(o as GrokCustomizationPresetId)
                VoidResult
            }
            10 -> {
                (receiver as CustomizationViewModel).onTextChanged(o as String)
                VoidResult
            }
            11 -> {
                val action = o as PasswordAction
                val vm = receiver as PasswordViewModel
                // A dialog request only swaps the dialog part of the state for an ItemDialog with
                // the action's id and starts no service work.
                if (action is ShowItemDialog) {
                    val state = vm.state()
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, ItemDialog(action.id), null, 5)))
                } else if (action == NavigateBack) {
                    (vm.host.onBack as Callback0).invoke()
                } else {
                    // The actions below all work through vm.service, and an action type that none
                    // of them matches ends in NoWhenBranchMatchedException.
                    val isConfirm = action is ConfirmItem
                    val service = vm.service
                    if (isConfirm) {
                        val state = vm.state()
                        // The dialog is reset to NoDialog in state before runFor is called for the
                        // confirmation.
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, NoDialog, null, 5)))
                        val id = (action as ConfirmItem).id
                        service.runFor(id, ConfirmItemTask(service, id, null))
                    } else if (action is SelectItem) {
                        // Selecting first closes the dialog and then records the item as pending,
                        // in two separate compare-and-set loops, so another writer can change the
                        // state between the two steps.
                        val state = vm.state()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, NoDialog, null, 5)))
                        val pendingState = vm.state()
                        do {
                            val current = pendingState.value
                        } while (!pendingState.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, null, PendingItem(action.id), 3)))
                    } else if (action == CloseDialog) {
                        val state = vm.state()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, NoDialog, null, 5)))
                    } else if (action is SubmitItem) {
                        // The pending item is cleared before the id is handed to SubmitItemTask
                        // through service.runFor.
                        val state = vm.state()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, null, NoPending, 3)))
                        val id = action.id
                        service.runFor(id, SubmitItemTask(service, id, null))
                    } else if (action == ClearPending) {
                        val state = vm.state()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, PasswordUiState.copyOf(current as PasswordUiState, null, NoPending, 3)))
                    } else {
                        // Any PasswordAction not matched above must be OpenTarget.
                        if (action !is OpenTarget) {
                            throw NoWhenBranchMatchedException()
                        }
                        val value = service.state.value
                        val loaded = if (value is LoadedState) value else null
                        // Launches only when the service state is a LoadedState with a non-null
                        // target and the service is not busy. Any other state value, or a busy
                        // service, drops the action without launching anything.
                        if (loaded != null && loaded.target != null && !service.busy) {
                            CoroutineLauncher.launch(service.scope, null, null, OpenTargetTask(service, loaded, null), 3)
                        }
                    }
                }
                VoidResult
            }
            12 -> {
                val enabled = o as Boolean
                val host = receiver as ImagineFeedAutoPlayContinuationHost
                // Launches the continuation on the host's scope with the new flag and returns at
                // once without waiting; case 13 differs only in the continuation class.
                TaskUtils.launchBlock(host.scope, null, ImagineAutoVideoToggleContinuation(host, enabled, null), 3)
                VoidResult
            }
            13 -> {
                val enabled = o as Boolean
                val host = receiver as ImagineFeedAutoPlayContinuationHost
                TaskUtils.launchBlock(host.scope, null, ImagineFeedToggleContinuation(host, enabled, null), 3)
                VoidResult
            }
            14 -> {
                // The id is unwrapped and its value put into a new ConversationId before it is
                // passed to the host's open-conversation callback.
                val id = (o as ConversationId).value
                val vm = receiver as DrawerViewModel
                (vm.host.onOpenConversation as ConversationCallback).invoke(ConversationId(id))
                VoidResult
            }
            // onEntrySelected receives the raw value, not the EntryId wrapper.
            15 -> {
                val id = (o as EntryId).value
                (receiver as DrawerViewModel).onEntrySelected(id)
                VoidResult
            }
            // Cases 16 and 17 both forward the message to onMessageAction.
            16 -> {
                (receiver as ConversationViewModel).onMessageAction(o as ChatMessage)
                VoidResult
            }
            17 -> {
                (receiver as ConversationViewModel).onMessageAction(o as ChatMessage)
                VoidResult
            }
            18 -> {
                // This branch returns a Boolean that is true only when the key event was consumed,
                // and it works on the native event inside the wrapper.
                val event = (o as KeyEventWrapper).nativeEvent
                val handler = receiver as KeyInputHandler
                val typed = KeyEvents.isTyped(event)
                var handled = true
                var commit: CommitText? = null
                if (typed) {
                    // A null code point means no text is committed, and the event then goes on to
                    // the command path below.
                    val codePoint = handler.codePointMapper.codePointOf(event)
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point such as 0x1F600 as a
                        // surrogate pair, so committed can hold two chars.
                        val committed = StringBuilder().appendCodePoint(codePoint).toString()
                        commit = CommitText(committed, 1)
                    }
                }
                val composition = handler.composition
                val editable = handler.editable
                var result = false
                if (commit != null) {
                    // Text is committed only to an editable field; on a read-only field the typed
                    // event reports false and is not consumed.
                    if (editable) {
                        handler.sendCommands(TaskUtils.singletonListOf(commit))
                        composition.pending = null
                    } else {
                        handled = false
                    }
                    result = handled
                } else {
                    val type = KeyEventTypes.typeOf(event)
                    // Only events whose type matches type 2 are mapped to commands, and every
                    // other event leaves result false.
                    if (KeyEventType.sameType(type, 2)) {
                        val command = handler.commandMapper.commandFor(event)
                        // A command with editsText false still runs on a read-only field, while a
                        // text-editing command is skipped there.
                        if (command != null && (!command.editsText || editable)) {
                            // Starts as true and is read back after the command has run, so the
                            // result is whatever the applied function leaves in it.
                            val handledRef = kotlin.jvm.internal.Ref.BooleanRef()
                            handledRef.element = true
                            val apply = io.intercom.android.sdk.m5.helpcenter.ui.b_2(command, handler, handledRef, 14)
                            val layout = handler.layoutSource.current()
                            val value = handler.value
                            val offsetMapper = handler.offsetMapper
                            // Edits are collected in the session and compared with the original
                            // value afterwards, not written to handler.value directly.
                            val session: EditingState = EditingSession(value, offsetMapper, layout, composition)
                            apply.invoke(session)
                            // onValueChange fires only on a real difference: moving the cursor
                            // from offset 3 to 4 fires it, while a command that leaves text and
                            // selection as they were does not.
                            if (!TextRanges.areEqual(session.selection, value.selection) || session.text != value.text) {
                                val selection = session.selection
                                val newValue = FieldValue.copyOf(value, session.text, selection, 4)
                                handler.onValueChange.invoke(newValue)
                            }
                            // The selection state is marked changed whenever a command ran, even
                            // if the value did not change.
                            val selectionState = handler.selectionState
                            if (selectionState != null) {
                                selectionState.changed = true
                            }
                            result = handledRef.element
                        }
                    }
                }
                // Stays false when neither a commit nor a command was applied, for example a typed
                // event on a read-only field or an event of another type.
                result
            }
            else -> {
                (receiver as ScreenViewModel).onEvent(o as ScreenEvent)
                VoidResult
            }
        }
    }
}
