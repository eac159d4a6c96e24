package menu

/** The entries a dropdown menu shows (ContentLambda case 3): a value to edit, an action, or a line of information. */
sealed class MenuEntry(val label: String)

class EditableMenuEntry(label: String, val value: String) : MenuEntry(label)

class ActionMenuEntry(label: String) : MenuEntry(label)

class InfoMenuEntry(label: String) : MenuEntry(label)
