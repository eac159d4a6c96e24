/*
 * Re-invokes drawContentWrapper with the captured modifier, draw block and flags, casting the
 * composer argument it is handed; the second argument is unused.
 */
package X

import kotlin.jvm.internal.Lambda

/** helpers/ComposeUtils.drawContentWrapper's restart lambda (composer, changed). */
class e_2(@JvmField val modifier: f4.t_2, @JvmField val onDraw: Function1<Any?, Any?>, @JvmField val changed: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The captured changed flags get their lowest bit set before passing through F.
        helpers.ComposeUtils.drawContentWrapper(T3.A_2.F(changed or 1), p1 as T3.o_2, modifier, onDraw)
        return Unit
    }
}
