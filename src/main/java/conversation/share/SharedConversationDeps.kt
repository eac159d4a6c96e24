/*
 * Groups the main context with Provider handles for the repository, share launcher and analytics,
 * each supplied when get is called.
 */
package conversation.share

import app.feedback.SatisfactionReporter
import dispatch.ContextProvider as MainContext
import javax.inject.Provider
import share.ShareLauncher

class SharedConversationDeps(val mainContext:MainContext,val repo:Provider<ResolvedPromptState>,val shareChooser:Provider<ShareLauncher>,val analytics:Provider<SatisfactionReporter>){

    companion object





}
