@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer

// The composer's calls in the form the decompiled callers make them (ComposerImpl's own methods); each hands on to the
// served Composer.

/** Composer.Empty: what rememberedValue() answers for a slot that holds nothing yet. */
object ComposerConstants {
    @JvmField val empty: Any? = Composer.Empty
}

/** Updater.set(value, block) on [composer]'s current node. */
object Updater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = T3.updaterSet(composer, value, block as Function2<Any?, Any?, Unit>)
}

fun Composer.isSkipping(): Boolean = skipping

/** Closes the current group: a node's group when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
