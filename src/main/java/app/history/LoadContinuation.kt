/*
 * Hands off to the controller's loadPage with no extra handling.
 */
package app.history

internal suspend fun LoadContinuation(controller: ConversationController) {
    controller.loadPage()
}
