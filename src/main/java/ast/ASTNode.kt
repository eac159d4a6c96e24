package ast

/** compose-richtext's markdown tree node, as markdown/ParseMarkdownFunction.kt names it. */
typealias ASTNode = com.halilibo.richtext.markdown.node.AstNode
