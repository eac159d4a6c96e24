package attachment

/**
 * One part of a message as its editor lists it: its text. Parts are found in their list by equality and replaced by
 * a copy with the edited text (app/ui/compose/StateUpdateAction.kt kind 1); the image options' border compares two.
 */
data class Attachment(val text: String)
