/*
 * Groups the collaborators a conversation component is built from into one value. All members are
 * read-only vals. Most are typed DataStoreFactory or CoroutineScopeProvider, and mainContext is
 * the only ContextProvider. Only componentFactory is nullable, so it is the only dependency a
 * caller may leave out.
 */
package app.chat

import dispatch.ContextProvider
import factory.DataStoreFactory
import scope.CoroutineScopeProvider

class ConversationDependencies(
  val modelSelectorController: DataStoreFactory,
  val ageGatingRepository: DataStoreFactory,
  val chatController: DataStoreFactory,
  val inputController: DataStoreFactory,
  val chatBackdropComponentFactory: CoroutineScopeProvider,
  val chatComponentFactory: CoroutineScopeProvider,
  val featureConfigRepository: DataStoreFactory,
  val grokAnalytics: DataStoreFactory,
  val credentialsRepository: DataStoreFactory,
  val historyEvents: DataStoreFactory,
  val cameraPermissionControllerProvider: DataStoreFactory,
  val mainContext: ContextProvider,
  val applicationContext: CoroutineScopeProvider,
  val voiceComponentFactory: CoroutineScopeProvider,
  val componentFactory: CoroutineScopeProvider?,
) {
  companion object
}
