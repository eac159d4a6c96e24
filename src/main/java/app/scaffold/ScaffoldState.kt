package app.scaffold

/** A scaffold's state (app.compose3.ScreenContentLambda kind 24): its title. */
class ScaffoldState(val title: String)
