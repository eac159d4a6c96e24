@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t3

// Compose foundation's pager under the shrunk names the decompiled callers use: I_2 = PagerState
// (l = layoutInfo, p = upDownDifference packed, q = isNotGestureAction); its layout info's e = orientation, h = reverseLayout.

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState

typealias I_2 = PagerState

fun PagerState.l(): PagerLayoutInfo = layoutInfo
fun PagerState.p(): Long = upDownDifference.packedValue
fun PagerState.q(): Boolean = isNotGestureAction()
val PagerLayoutInfo.e get() = orientation
val PagerLayoutInfo.h get() = reverseLayout

/** The pager's state as a page-scroll step takes it (a1.f_2). */
typealias c_2 = PagerState
