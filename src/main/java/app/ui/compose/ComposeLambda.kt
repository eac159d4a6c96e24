/*
 * Acts as a four-argument composable block over up to five captured values and a kind fixed by the
 * constructor: a is the scope, b the item, c the composer and d the change flags. Kind 0 draws a
 * citation row whose click handler is an ActionLambda of kind 0, remembered in the composer and
 * rebuilt only when its inputs change. Kind 1 picks which back stack entry to show and renders it
 * with the state holder in third. Each group opened with composer.Z is closed by a
 * composer.q(false) on the same path.
 */
package app.ui.compose
import T3.*

import androidx.compose.runtime.MutableState
import chat.card.ChatMessage
import P3.c
import P3.b

/** Four-argument composable content blocks sharing one class; [kind] selects the behaviour. */
class ComposeLambda : (Any?, Any?, Any?, Any?) -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        navigator: d3.o0_2,
        entry: E6.l_2?,
        stateHolder: c4.e_2,
        inTransition: MutableState<Boolean>,
        backStack: T3.w1_2,
    ) {
        kind = 1
        first = navigator
        second = entry
        third = stateHolder
        fourth = inTransition
        fifth = backStack
    }

    constructor(
        title: String?,
        subtitle: String?,
        onCitationClick: (Any?) -> Unit,
        citationId: String?,
        message: ChatMessage,
    ) {
        // Each argument goes to the slot that the kind 0 branch reads, with onCitationClick in
        // fourth and citationId in third.
        kind = 0
        first = title
        second = subtitle
        fourth = onCitationClick
        third = citationId
        fifth = message
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = a as d5.d_2
                val composer = c as T3.t_2
                var changed = (d as Number).toInt()
                // When the low two bits of changed are 0, the scope's change state is added: 4
                // when composer.g(scope) is true, 2 otherwise.
                if (changed and 6 == 0) changed =
                    changed or if (composer.g(scope)) 4 else 2
                // Under the mask 0x83, changed 130 passes and, with composer.B() true, only
                // composer.S() runs and nothing is drawn. 132 (scope changed) masks to 128 and
                // draws.
                if (changed and 0x83 == 130 && composer.B()) {
                    composer.S()
                } else {
                    val shape: w3.a_2
                    // A null title selects shape c of the P3.w4_2 read through composer.k; a title
                    // selects b.
                    if (first as String? == null) {
                        composer.Z(-1573308560)
                        composer.Z(1386996201)
                        shape = (composer.k(P3.x4_2.a) as P3.w4_2).c
                        composer.q(false)
                        composer.q(false)
                    } else {
                        composer.Z(-1573232145)
                        composer.Z(-2115090117)
                        shape = (composer.k(P3.x4_2.a) as P3.w4_2).b
                        composer.q(false)
                        composer.q(false)
                    }
                    val modifier = sa.b_2.k(androidx.compose.ui.Modifier, shape)
                    composer.Z(-1746271574)
                    val onCitationClick = fourth as (Any?) -> Unit
                    val citationId = third as String?
                    val message = fifth as ChatMessage
                    // non-short-circuit so every argument is recorded
                    val anyChanged = composer.g(onCitationClick) or
                        composer.g(citationId) or
                        composer.g(message)
                    // The remembered handler is reused unless an input changed or the slot still
                    // holds T3.n_2.b; in that case a new ActionLambda is stored with composer.k0
                    // so later passes reuse it.
                    var onClick = composer.M()
                    if (anyChanged || onClick === T3.n_2.b) {
                        // The argument order follows the primary constructor: onCitationClick
                        // becomes third, citationId first and message second, which are the slots
                        // that kind 0 of ActionLambda casts.
                        onClick = ActionLambda(onCitationClick, citationId, message, 0)
                        composer.k0(onClick)
                    }
                    composer.q(false)
                    // Only the scope bits, changed and 14, are forwarded.
                    qa.w_2.f(
                        scope,
                        first as String?,
                        second as String?,
                        androidx.compose.foundation.a_2.e(
                            modifier,
                            false,
                            null,
                            null,
                            onClick as () -> Any?,
                            15,
                        ),
                        null,
                        composer,
                        changed and 14,
                    )
                }
            }
            else -> {
                val scope = a as c3.m_2
                var item = b as E6.l_2?
                val composer = c as T3.t_2
                (d as Number).toInt()
                // True when the navigator's w0 value equals the entry in second.
                val isStreaming = (first as d3.o0_2).w0.value == second as E6.l_2?
                if (!((fourth as MutableState<*>).value as Boolean) && !isStreaming) {
                    // Outside a transition and without that match, b is replaced by its last equal
                    // entry in the back stack, so an absent item becomes null: with [A, B] and b =
                    // C, nothing is drawn.
                    val backStack = (fifth as T3.w1_2).value as List<*>
                    item = backStack.lastOrNull { item == it as E6.l_2? } as E6.l_2?
                }
                // Each branch opens one group, which the composer.q(false) after the branches
                // closes.
                if (item == null) {
                    composer.Z(105930796)
                } else {
                    composer.Z(-1520603531)
                    val content = b4.e_2.e(
                        -1_263_531_443,
                        C3.s_2(5, item, scope),
                        composer,
                    )
                    I2.g_2.n(
                        item,
                        third as c4.e_2,
                        content,
                        composer,
                        384,
                    )
                }
                composer.q(false)
            }
        }
        return Unit
    }
}
