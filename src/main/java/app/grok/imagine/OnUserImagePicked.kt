/*
 * Carries an image URI, kept as a plain String, as an Action.
 */
package app.grok.imagine

data class OnUserImagePicked(val imageUri: String) : Action
