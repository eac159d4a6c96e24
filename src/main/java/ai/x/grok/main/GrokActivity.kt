package ai.x.grok.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import app.ui6.TextButtonLabel

/** The launcher activity; [ai.x.grok.di.ComponentFactory] creates it from the app graph. */
class GrokActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until the root component and its screens come in, the content is the dialog button labels.
        setContent {
            MaterialTheme {
                Surface {
                    Row {
                        TextButton(onClick = {}) { TextButtonLabel.PrimaryButton(this) }
                        TextButton(onClick = {}) { TextButtonLabel.SecondaryButton(this) }
                    }
                }
            }
        }
    }
}
