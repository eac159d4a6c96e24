package semantics

import androidx.compose.ui.Modifier

/** An entry a tracker records, under its key. */
class SemanticsEntry(@JvmField val key: Any?, @JvmField val value: Any?)

/** Modifier.semantics(mergeDescendants, properties). */
object SemanticsModifiers {
    @JvmStatic fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        Semantics.semantics(modifier, mergeDescendants, properties)
}
