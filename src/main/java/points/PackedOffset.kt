package points

/** Compose's Offset from its packed value (TaskDispatcher kind 6). */
@Suppress("FunctionName")
fun PackedOffset(packed: Long): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(packed)
