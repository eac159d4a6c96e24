/*
 * Runs one of many small actions chosen by the integer kind, using the constructor payload as the
 * second operand. Each branch casts value and payload to the types it expects, so a kind paired
 * with the wrong payload fails with ClassCastException. Many branches push the payload onto a
 * list; others drive conversation navigation, restore saved state, update a session under its
 * lock, or fetch a kept flow. Branches that only act return Unit, and the two index-check branches
 * return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda
import T3.*
import o4.*
import c4.a

import android.graphics.Bitmap
import chat.card.ChatState
import app.feed.FormattedFeedGroupId
import app.chat.ChatRootComponent
import app.chat.IndexedCallback
import app.video.model.Attachment
import conversation.ConversationId
import app.media.ImageRef
import app.picker.ConversationPicker
import app.video.model.ImageSource
import app.picker.ImageSourceHolder
import app.root.OpenConversationContinuation
import app.root.RootComponent
import app.prompt.SystemPromptStore
import app.resolver.ResolvedPromptHolder
import app.session.SessionState
import app.settings.DefaultGrokSettingsStackComponent as DefaultSettingsStackComponent
import app.survey.SurveyState
import app.survey.SurveyPresenter
import m4.a
import D4.f
import D4.m
import L3.c
import c4.a
import d4.c
import o4.s0
import x3.c
import x3.d
import x4.a
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.decompose.router.stack.pop
import Of.o

/** Several small callbacks in one class; [kind] selects the one applied to [payload]. */
class ActionHandler(
    val kind: Int,
    val payload: Any?,
) : (Any?) -> Any? {

    /**
     * The else branch catches every kind not listed, so a kind outside 0 to 28 runs the last
     * action instead of failing.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Content type of a row item: only checks the index, the type itself is null.
        0 -> {
            (payload as ArrayList<*>)[(value as Number).toInt()]
            null
        }

        1 -> {
            val id = (value as ConversationId).value
            val picker = payload as ConversationPicker
            // The picker is popped before the selection callback runs. The callback gets a fresh
            // ConversationId built from the unwrapped id.
            picker.navigation.pop()
            picker.params.onConversationSelected(ConversationId(id))
            Unit
        }

        2 -> payload as ImageSource

        3 -> payload as ImageSourceHolder

        4 -> {
            val event = (value as x4.c_2).a
            // Returns true only after the payload's c() has run for a COPY result. Any other event
            // leaves the payload untouched and returns false.
            if (x3.j0_2.a.h(event) == x3.d0_2.COPY) {
                (payload as L3.y0_2).c()
                true
            } else {
                false
            }
        }

        5 -> FormattedFeedGroupId((payload as String))

        6 -> Bf.q_2(Bf.o_2.b())

        7 -> {
            (payload as Mf.n_2).resumeWith(Result.success(Unit))
            Unit
        }

        8 -> {
            (payload as T3.i0_2<Any?>).value = value as Attachment
            Unit
        }

        9 -> {
            val id = (value as ConversationId).value
            val navigation = payload as ChatRootComponent
            // Loading is skipped when the chosen id equals the conversation already in the chat
            // state, so choosing the open conversation again does nothing.
            if (!id.equals((navigation.uiState().value as ChatState).conversationId)) {
                navigation.conversationLoader().loadConversation(id)
            }
            Unit
        }

        10 -> {
            o4.f_2.s0(value as o4.f_2, m4.g_2(payload as Bitmap), null, 62)
            Unit
        }

        11 -> {
            gf.f_2.p(value as o4.f_2, payload as p4.e_2)
            Unit
        }

        // Restores a saved mutable state together with its mutation policy.
        12 -> {
            require(value is d4.q_2)
            val state = value
            // A null saved value stays null and the restorer is never called. The policy from c()
            // is carried over in both cases.
            val restored = if (state.value != null) {
                (payload as c4.k_2).a(state.value!!)
            } else {
                null
            }
            T3.v0_2(restored, state.c() as T3.l1_2)
        }

        // Returns a new list with the payload pushed unless it is already last, so repeated pushes
        // add no duplicates. For example, [A, B] with payload B stays [A, B], and with payload C
        // it becomes [A, B, C]. An empty list always gains the payload unless the payload is null.
        // Kinds 16 to 18 and 22 to 25 repeat this.
        13 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        14 -> {
            val id = (value as ConversationId).value
            val store = payload as SystemPromptStore
            store.updateId(id, false)
            store.events.pop()
            Unit
        }

        15 -> {
            (payload as Of.y_2).o(null)
            Unit
        }

        16 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        17 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        18 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        19 -> {
            (payload as Ff.b_2)[(value as Number).toInt()]
            null
        }

        20 -> (payload as SessionState).let { state ->
            synchronized(state.lock) {
                // Both fields change inside the lock, so code that synchronizes on the same lock
                // never sees pending updated while the old cache is still set.
                state.pending = state.current
                state.cache = null
                Unit
            }
        }

        21 -> {
            val id = (value as ConversationId).value
            (payload as ResolvedPromptHolder).callback(ImageRef((id), id, null))
            Unit
        }

        22 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        23 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        24 -> {
            val stack = (value as List<*>)
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        25 -> {
            val stack = value as List<*>
            if (stack.lastOrNull() != payload) stack + payload else stack
        }

        26 -> {
            val id = (value as ConversationId).value
            // The root component is reached through the receiver of the settings navigation's
            // callback. Any other receiver type throws ClassCastException here.
            val store = ((payload as DefaultSettingsStackComponent).navigation.indexedCallback as IndexedCallback).receiver as RootComponent
            Mf.G_2.C(store.scope, null, null, OpenConversationContinuation(store, id, null), 3)
            Unit
        }

        // Returns the kept "internalState" flow, creating and registering it on first use.
        27 -> {
            val keeper = (payload as SurveyPresenter).instanceKeeper
            // The value only seeds the flow on the first call, and a null value seeds it with an
            // empty SurveyState. Later calls return the kept flow and ignore the value.
            var entry = keeper.get("internalState")
            if (entry == null) {
                entry = InstanceKeeper.SimpleInstance(Pf.C_2.c(value ?: SurveyState(null, emptyList())))
                keeper.put("internalState", entry)
            }
            (entry as InstanceKeeper.SimpleInstance<*>).instance as Pf.M0_2
        }

        28 -> {
            val coordinates = value as D4.L_2
            (payload as x3.q0_2).d()?.c = coordinates
            Unit
        }

        else -> {
            val matrix = (value as m4.W_2).a
            val coordinates = (payload as D4.L_2)
            // The matrix is applied only when m() is true on the payload. Otherwise this branch
            // does nothing.
            if (coordinates.m()) {
                D4.T0_2.h(coordinates).f(coordinates, matrix)
            }
            Unit
        }
    }
}
