package H3

/** A drag-and-drop target (app.compose.dispatch.BranchingLambda1 kind 9). */
typealias I0_2 = androidx.compose.ui.draganddrop.DragAndDropTarget
