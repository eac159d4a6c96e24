package app.signin

/** Where the chat asked the user to sign in. */
enum class SignInSource { Toolbar, Attachment }
