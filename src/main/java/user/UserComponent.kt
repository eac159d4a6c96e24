package user

/** The graph of one signed-in user's services; it lives while that user stays signed in. */
interface UserComponent
