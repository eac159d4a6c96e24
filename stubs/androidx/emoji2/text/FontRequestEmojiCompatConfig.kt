// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (emoji2 is not served): the
// emoji font configuration for a font provider request.
package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest

class FontRequestEmojiCompatConfig(val context: Context, val request: FontRequest)
