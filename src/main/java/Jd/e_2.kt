package Jd

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/**
 * The survey text field's decoration box (innerTextField, composer, changed): Material 3's outlined decoration around
 * the inner field, with the field's placeholder and leading content and its colours. onTrailingClick is carried for
 * a trailing action; the survey's fields give none, so no trailing icon is drawn.
 */
class e_2(
    @JvmField val value: String,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val visualTransformation: V4.O_2?,
    @JvmField val interactionSource: l3.l_2,
    @JvmField val leading: Function2<*, *, *>?,
    @JvmField val colors: P3.w5_2?,
    @JvmField val placeholder: Function2<*, *, *>?,
    @JvmField val onTrailingClick: Function0<Unit>?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(p1)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults kept: isError, label, trailingIcon, prefix, suffix, supportingText, contentPadding, container.
            P3.P3_2.a.b(value, p1 as Function2<*, *, *>, enabled, singleLine,
                visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None, interactionSource,
                false, null, placeholder, leading, null, null, null, null, colors, null, null, composer,
                (dirty shl 3) and 0x70, 0, 113856)
        }
        return Unit
    }
}

/** The survey text field's restart lambda (composer, changed): the field again with the values it resolved. */
class b_2(
    @JvmField val value: String,
    @JvmField val onValueChange: Function1<Any?, Unit>,
    @JvmField val modifier: f4.t_2?,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val textStyle: androidx.compose.ui.text.TextStyle?,
    @JvmField val leading: Function2<*, *, *>?,
    @JvmField val placeholder: Function2<*, *, *>?,
    @JvmField val keyboardOptions: x3.p0_2?,
    @JvmField val keyboardActions: x3.n0_2?,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val visualTransformation: V4.O_2?,
    @JvmField val interactionSource: l3.l_2?,
    @JvmField val colors: P3.w5_2?,
    @JvmField val onTrailingClick: Function0<Unit>?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        ComposeSupport.surveyTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, leading, placeholder,
            keyboardOptions, keyboardActions, maxLines, minLines, visualTransformation, interactionSource, colors,
            onTrailingClick, p1 as T3.o_2, T3.A_2.F(changedFlags or 1), T3.A_2.F(changedFlags1), defaults)
        return Unit
    }
}
