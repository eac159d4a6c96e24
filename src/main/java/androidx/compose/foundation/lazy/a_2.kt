package androidx.compose.foundation.lazy

// Compose foundation's LazyItemScope under the shrunk name the decompiled callers use. Their static calls on it
// (a_2.b, a_2.c, the scope passed first) are the top-level a_2_b and a_2_c below.

import androidx.compose.ui.Modifier

typealias a_2 = LazyItemScope

/** fillParentMaxWidth(). */
fun a_2_b(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.fillParentMaxWidth() }
/** animateItem() with its default specs. */
fun a_2_c(scope: LazyItemScope?, modifier: Modifier): Modifier = with(scope!!) { modifier.animateItem() }
