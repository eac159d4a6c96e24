package F4

/** Compose UI's LayoutModifierNode under the shrunk name app/messaging/MessagingHelper.kt's create measures with. */
typealias D_2 = androidx.compose.ui.node.LayoutModifierNode
