package markdownast

import com.halilibo.richtext.markdown.node.AstNodeType

/** Node types the app adds to the markdown tree beside the library's own; a highlighter renders them
 *  (ComposeSupport.markdownNodeContent). */
open class CustomNodeType : AstNodeType()
