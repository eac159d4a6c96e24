package app.edit

import selection.TextFieldController

// A text field's selection state as a context menu item's click (LambdaDispatcher kind 1) leaves it: the handles
// shown in the mode the item sets (selection.TextFieldController).

typealias ContentEditor = TextFieldController
typealias TextEditSelectionMode = selection.TextEditSelectionMode
