package app.node

/** The node asking to be brought into view (ActionThunk case 6). */
typealias MasonryGridScopeImplHolder = androidx.compose.ui.node.DelegatableNode

/** The coordinates of the child to bring into view. */
typealias LayoutTarget = androidx.compose.ui.layout.LayoutCoordinates
