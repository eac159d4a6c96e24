/*
 * Composes one row item. It reads the image at the given index, builds a clipped, themed,
 * clickable box from the two padding values, and draws the remote image inside it. Change flags
 * from the caller are merged with the composer's own checks so that an unchanged item can be
 * skipped. The click callback is cached in the composition and rebuilt only when its inputs
 * change; a click resolves the image's position through IndexResolver.
 */
package app.lambda
import T3.*
import f4.*

import app.chat.ImageGroup
import app.compose.ComposeNodes
import app.image.RemoteImage
import system.SystemTheme as ThemeGroups
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import app.palette.ThemeColorsB
import app.palette.ThemeFactoryB
import app.palette.ThemeLocalsB
import P3.c

/** Content of one row item: a clipped, clickable box showing the image at the item's index. */
class LazyRowItemContent(
    val items: ArrayList<*>,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val entries: List<*>,
    val onSelect: (Any?) -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        scope: Any?,
        indexValue: Any?,
        composerValue: Any?,
        changedValue: Any?,
    ): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val index = (indexValue as Number).toInt()
        val composer = composerValue as T3.o_2
        val changed = (changedValue as Number).toInt()
        // Bit flags telling which arguments may have changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as T3.t_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits follow the same scheme: 32 when e(index) returns true, 16 when it returns
        // false, unless the caller already supplied them.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as T3.t_2).e(index)) 32 else 16
        }
        // This is false only when the masked flags equal 0x92. With changed = 0 and both checks
        // false, dirty = 2 | 16 = 18 and 18 & 0x93 = 18, so the result is true.
        val mayHaveChanged = (dirty and 0x93) != 146
        val composerImpl = composer as T3.t_2

        // When P returns false, the else branch runs instead and none of the content below is
        // emitted.
        if (composerImpl.P(dirty and 1, mayHaveChanged)) {
            val image = items[index] as ImageGroup
            composerImpl.Z(1106660988)
            val modifierBase = androidx.compose.ui.Modifier
            val clipped = sa.b_2.k(
                androidx.compose.foundation.layout.d_2.m(horizontalPadding, verticalPadding, modifierBase),
                (composerImpl.k(P3.x4_2.a) as P3.w4_2).c,
            )

            // Colors come from the local when it is set. Otherwise the factory builds them for the
            // local variant, or for a derived variant: the standard flag gives STANDARD, a dark
            // result gives LIGHTS_OUT, and anything else gives STANDARD.
            var colors = composerImpl.k(ThemeLocalsB.colors) as ThemeColorsB?
            if (colors == null) {
                val factory = composerImpl.k(ThemeLocalsB.factory) as ThemeFactoryB
                var variant = composerImpl.k(ThemeVariantLocal.LocalThemeVariant) as ThemeVariant?
                if (variant == null) {
                    composerImpl.Z(1295570122)
                    val useStandard = composerImpl.k(G4.g1_2.a) as Boolean
                    composerImpl.q(false)
                    variant = if (useStandard) {
                        ThemeVariant.STANDARD
                    } else if (ThemeGroups.isDark(composerImpl, 1295571704, composerImpl, false)) {
                        ThemeVariant.LIGHTS_OUT
                    } else {
                        ThemeVariant.STANDARD
                    }
                }
                colors = factory.create(variant, composerImpl)
            }
            val background = androidx.compose.foundation.a_2.b(clipped, colors.background, m4.o0_2.a)

            composerImpl.Z(-1224400529)
            val entries = entries
            val inputsChanged = composerImpl.i(entries) or composerImpl.g(image)
            val indexChanged =
                (((dirty and 0x70) xor 0x30) > 32 && composerImpl.e(index) || (dirty and 0x30) == 32) or inputsChanged
            val onSelect = onSelect
            val invalid = indexChanged or composerImpl.g(onSelect)
            var clicked = composerImpl.M()
            // The click lambda is rebuilt when entries, image, index or onSelect changed, or when
            // the slot holds T3.n_2.b. It is then stored so later compositions reuse it.
            if (invalid || clicked === T3.n_2.b) {
                clicked = IndexResolver(
                    entries,
                    index,
                    onSelect,
                    image,
                )
                composerImpl.k0(clicked)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clicked as () -> Any?
            composerImpl.q(false)
            val clickable = androidx.compose.foundation.a_2.e(
                background,
                false,
                null,
                null,
                onClick,
                15,
            )

            // Box node holding the image.
            val measurePolicy = n3.s_2.d(f4.c_2.b, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = Ia.u0_2.N(composerImpl, clickable)
            val createNode = F4.j_2.b
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.n0()
            }
            T3.A_2.B(composerImpl, measurePolicy, F4.j_2.f)
            T3.A_2.B(composerImpl, localMap, F4.j_2.e)
            val setCompositeKeyHash = F4.j_2.g
            // The key hash is written only when S is set or the stored slot differs from it.
            if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                ComposeNodes.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            T3.A_2.B(composerImpl, materialized, F4.j_2.d)

            // The image id is used directly as the URL, and its description is passed along with
            // it.
            val url = image.id
            val contentScale = D4.v_2.b
            val imageModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
            RemoteImage.draw(url, image.description, imageModifier, contentScale, composerImpl, 1573248)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }
        return Unit
    }
}
