/*
 * Maps a ModelDescription to a selectable Step, using the mode-specific name and description when
 * isGrok4_20 is set.
 */
package app.common

import app.modes.ModelMode
import pellevo.ModelDescription

fun ModelDescription.fromDescription(isSelected: Boolean, isGrok4_20: Boolean): Step {
    val baseName = if (mode_name.isNotBlank() && isGrok4_20) mode_name else name
    // Example: name "Fast" with badge_text "Beta" gives "Fast (Beta)", and a blank badge leaves
    // the name bare.
    val displayName = if (badge_text.isBlank()) baseName else "$baseName ($badge_text)"
    return Step(id = model_id, name = displayName, description = if (mode_description == null || !isGrok4_20) description else mode_description, id1 = model_id, isPremium = false, isSelected = isSelected, allTierTags = tags.joinToString(), mode = model_mode ?: ModelMode.MODEL_MODE_UNKNOWN)
}
