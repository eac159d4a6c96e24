/*
 * Builds a three-argument function whose invoke branches on kind; the two constructors store the
 * same fields and differ only in whether flag or callback comes second. Every branch takes the
 * composer from p2, and p3 is never read. Values are kept across calls with one recurring shape:
 * the value from composer.M() is reused unless it is the T3.n_2.b marker, or unless a g check on
 * its inputs returns true. In those cases a new value is built and handed to composer.k0. Kind 2
 * returns a modifier; every other kind returns Unit.
 */
package app.render
import T3.*

/**
 * Lambda composable à trois arguments regroupant quatre variantes selon [kind] :
 * - 0 : compose le contenu avec un modificateur de sémantique mémorisé ;
 * - 1 : affiche le message d'état, ou le message par défaut quand il n'y en a pas ;
 * - 2 : renvoie le modificateur de défilement construit pour la position reçue ;
 * - 3 : compose le contenu d'une visibilité animée.
 */
class ComposeLambda3 private constructor(
    val kind: Int,
    val owner: Any?,
    val callback: Any?,
    val flag: Boolean
) : (Any?, Any?, Any?) -> Any? {

    // kind is the last parameter of both overloads, and the fields end up identical whichever
    // order flag and callback were passed in.
    constructor(owner: Any?, callback: Any?, flag: Boolean, kind: Int) : this(kind, owner, callback, flag)

    constructor(owner: Any?, flag: Boolean, callback: Any?, kind: Int) : this(kind, owner, callback, flag)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as a3.B_2
                val composer = p2 as T3.t_2
                val modifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, S3.Y_2.b)
                // There is no g check here, so the P3.k3_2(7) block is built only when M() returns
                // the T3.n_2.b marker, and is reused otherwise.
                var semanticsBlock = composer.M()
                if (semanticsBlock === T3.n_2.b) {
                    semanticsBlock = P3.k3_2(7)
                    composer.k0(semanticsBlock)
                }
                P3.i6_2.a(
                    N4.p.b(modifier, false, semanticsBlock as (Any?) -> Any?), P3.i6_2.a,
                    b4.e_2.e(-99063847, Jd.d_2(owner as P3.O5_2, scope, callback as P3.m_2, flag), composer),
                    composer, 432
                )
                return Unit
            }

            // Kind 1 shows one of two things. A non-null message draws the full banner; a null
            // message with a non-null state.e draws the default text; if both are null, nothing is
            // drawn.
            1 -> {
                val state = owner as chat.card.L1_2
                val message = state.d
                val composer = p2 as T3.t_2
                composer.Z(-2096760519)
                if (message != null) {
                    var icon: id.b_2? = null
                    if (message.c) {
                        icon = id.a_2.l
                    }
                    val action = message.e
                    // The retry is shown only when action is RETRY and flag is true; RETRY with
                    // flag false gives false.
                    val showRetry = action == chat.card.S1_2.RETRY && flag
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f)
                    val onAction = callback as (Any?) -> Any?
                    val empty = T3.n_2.b

                    // The three handlers are each remembered inside their own Z/q(false) pair. The
                    // first and third are both built by Y0.k_2 with tags 18 and 19, and are
                    // rebuilt only when onAction changes.
                    composer.Z(5004770)
                    val firstChanged = composer.g(onAction)
                    var firstRemembered = composer.M()
                    if (firstChanged || firstRemembered === empty) {
                        firstRemembered = Y0.k_2(onAction, 18)
                        composer.k0(firstRemembered)
                    }
                    val onFirstAction = firstRemembered as () -> Any?
                    composer.q(false)

                    composer.Z(-1633490746)
                    // The non-short-circuit `or` makes both g calls run on every pass, even when
                    // the first already returns true. The second handler is rebuilt when onAction
                    // or state changes.
                    val secondChanged = composer.g(onAction) or composer.g(state)
                    var secondRemembered = composer.M()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = v.p(onAction, state, 1)
                        composer.k0(secondRemembered)
                    }
                    val onSecondAction = secondRemembered as () -> Any?
                    composer.q(false)

                    composer.Z(5004770)
                    val thirdChanged = composer.g(onAction)
                    var thirdRemembered = composer.M()
                    if (thirdChanged || thirdRemembered === empty) {
                        thirdRemembered = Y0.k_2(onAction, 19)
                        composer.k0(thirdRemembered)
                    }
                    val onThirdAction = thirdRemembered as () -> Any?
                    composer.q(false)

                    // icon is non-null only when message.c is true. showRetry and action are
                    // passed separately, with the three remembered handlers after them.
                    E9.f_2.g(
                        message.b, fillModifier, message.a, icon, showRetry, action,
                        onFirstAction, onSecondAction, onThirdAction, null, null, null,
                        composer, 48, 0, 3584
                    )
                }
                composer.q(false)
                // The text comes from a string resource read through E8.f_2.T. Every optional slot
                // is given null or false.
                if (message == null && state.e != null) {
                    E9.f_2.g(
                        E8.f_2.T(composer, 2131820658),
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f), null, null, false,
                        null, null, null, null, null, null, null, composer, 3120, 0, 4084
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as T3.t_2
                composer.Z(805428266)
                // isLtr is 1 when the local layout direction equals Rtl and 0 otherwise. reverse
                // therefore comes out true for Vertical, true for horizontal with a non-Rtl
                // direction, and false only for horizontal Rtl.
                val isLtr = if (composer.k(G4.P0_2.n) == d5.t_2.Rtl) 1 else 0
                val position = owner as x3.c1_2
                val orientationState = position.f
                val reverse = (orientationState.getValue() as j3.u0_2) == j3.u0_2.Vertical || isLtr == 0
                val empty = T3.n_2.b

                val positionChanged = composer.g(position)
                var onDelta = composer.M()
                // onDelta is rebuilt whenever position changes and is then wrapped into
                // deltaState.
                if (positionChanged || onDelta === empty) {
                    onDelta = app.ui4.A_2(11, position)
                    composer.k0(onDelta)
                }
                val deltaState = T3.A_2.A(onDelta as (Any?) -> Any?, composer)

                var scrollable = composer.M()
                // The scrollable state has no g check, so it is built once from deltaState; only
                // deltaState carries later delta handlers into it.
                if (scrollable === empty) {
                    val created = j3.p(C3.k_2(deltaState, 17))
                    composer.k0(created)
                    scrollable = created
                }
                val scrollableState = scrollable as j3.V0_2

                val stateChanged = composer.g(scrollableState) or composer.g(position)
                var wrapper = composer.M()
                // The wrapper is rebuilt when either the scrollable state or position changes.
                if (stateChanged || wrapper === empty) {
                    wrapper = app.tasks3.Z0_2(scrollableState, position)
                    composer.k0(wrapper)
                }
                // The enabled argument is flag && position.b.h() != 0f, so flag true with h()
                // equal to 0 still disables it.
                val result = androidx.compose.foundation.gestures.a_2.c(
                    androidx.compose.ui.Modifier, wrapper as app.tasks3.Z0_2,
                    orientationState.getValue() as j3.u0_2, flag && position.b.h() != 0.0f, reverse,
                    callback as l3.l_2, 16
                )
                // Closes the Z(805428266) call made at the start of this branch before the
                // modifier is returned.
                composer.q(false)
                return result
            }

            else -> {
                val scope = p1 as c3.G_2
                // Unlike the other branches, the composer here is cast to T3.o_2.
                val composer = p2 as T3.o_2
                val visibilityScope = z.b_2(scope)
                val content = b4.e_2.e(-346673738, z.c_2(callback as s.h2_2, flag, 0), composer)
                C9.a_2.e(owner as c3.D0_2, visibilityScope, content, composer, 384)
                return Unit
            }
        }
    }
}
