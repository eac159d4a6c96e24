package app.headers

/** A header's subtitle (app.compose3.ScreenContentLambda kind 27). */
class HeaderContent(val subtitle: String?)
