@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package L3

import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset

// Compose foundation's selection handle semantics under the shrunk names MultiLambda kind 10 and nav2.ActionLambda
// kind 1 use: t_2 = OffsetProvider, j0_2 = SelectionHandleInfo, i0_2 = SelectionHandleAnchor, k0_2.c the semantics
// key, k0_2.a getAdjustedCoordinates on a packed offset.

typealias t_2 = androidx.compose.foundation.text.selection.OffsetProvider
typealias j0_2 = androidx.compose.foundation.text.selection.SelectionHandleInfo
typealias i0_2 = androidx.compose.foundation.text.selection.SelectionHandleAnchor

object k0_2 {
    @JvmField val c = SelectionHandleInfoKey
    @JvmStatic fun a(position: Long): Long = getAdjustedCoordinates(Offset(position)).packedValue
}
