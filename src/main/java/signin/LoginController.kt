package signin

/** The login's component, which takes an existing account's sign-in method (ReferenceDispatcher kind 3). */
typealias LoginController = grok.login.LoginComponent
