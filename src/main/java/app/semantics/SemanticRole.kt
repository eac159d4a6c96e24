package app.semantics

import androidx.compose.ui.semantics.Role

/** Compose's Role by its number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
@Suppress("FunctionName")
fun SemanticRole(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
