package app.feedback

import androidx.activity.ComponentActivity
import app.util2.ActivityHolder

/** What the survey shows its review flow on: the activity shown now. */
class SurveyConfig(activityHolder: ActivityHolder) {
    val activity: ComponentActivity by activityHolder
}
