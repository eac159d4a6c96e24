package app.content

import androidx.compose.ui.text.TextStyle

/** How HTML content is drawn (MapRenderHelpers.renderHtmlContent): its text style. */
class HtmlSpec(val style: TextStyle = TextStyle.Default)
