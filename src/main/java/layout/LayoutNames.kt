package layout

/** Compose foundation's layout names as the decompiled tasks screen imports them; its app bar's content is a row. */
typealias AppBarScope = androidx.compose.foundation.layout.RowScope
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
