package model

/** A conversation's id (conversation.ConversationId) under the name the drawer's callbacks use. */
typealias ConversationId = conversation.ConversationId

/** An existing account's sign-in method, as the login lists them (account.MfaMethod). */
typealias SignInMethod = account.MfaMethod
