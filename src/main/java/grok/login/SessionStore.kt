package grok.login

/** What outlives one login screen: the error message of the last failed attempt. */
class SessionStore {
    var errorMessage: String? = null
}
