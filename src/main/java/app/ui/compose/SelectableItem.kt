package app.ui.compose

/** An item a marker stands for (app.places.map.LayoutLambda case 0): its [value] is handed to the selection. */
class SelectableItem(val value: Any?)
