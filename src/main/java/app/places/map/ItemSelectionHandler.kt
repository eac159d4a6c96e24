package app.places.map

/** What a tapped marker selects (LayoutLambda case 0): [onSelect] takes the item's index and its value. */
class ItemSelectionHandler(val onSelect: (Int, Any?) -> Any?)
