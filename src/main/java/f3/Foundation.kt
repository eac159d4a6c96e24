package f3

// Compose foundation (androidx.compose.foundation: BorderStroke, Indication, OverscrollEffect) under the shrunk names the
// decompiled callers use. Composables called with an explicit composer are in the Java classes beside this file (v0_2).

typealias C_2 = androidx.compose.foundation.BorderStroke
typealias f0_2 = androidx.compose.foundation.Indication
typealias i0_2 = androidx.compose.foundation.IndicationNodeFactory
typealias t_2 = androidx.compose.foundation.OverscrollEffect
typealias n0_2 = androidx.compose.foundation.MutatePriority
