package app.shape

/** One corner of LayoutCorners, each corner its own default instance; no file reads a corner's values. */
class SignInMethod
