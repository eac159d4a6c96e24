package ai.x.grok.main

import androidx.activity.ComponentActivity

/** The launcher activity; [ai.x.grok.di.ComponentFactory] creates it from the app graph. */
class GrokActivity : ComponentActivity()
