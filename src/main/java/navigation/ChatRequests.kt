package navigation

/** Where a redirect the chat asks its host for comes from (ConversationActionHandler kind 0; no file shows its members). */
interface RedirectSource

/** The photos the chat asks its host to open (ConversationActionHandler kind 1; no file shows its members). */
interface PhotosRequest
