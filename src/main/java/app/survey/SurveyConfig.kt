package app.survey

/** A survey's title (app.compose3.ScreenContentLambda's last kind). */
class SurveyConfig(val title: String)
