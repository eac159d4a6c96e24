// Stand-in for a syntax-highlighting library's language grammars under their shrunk names (see de/Highlights.kt):
// one a language, in de.p's order as ResolvedPromptState picks them (r, a, b, n, c, d, e, f, g, h, i, j, k, l, m, q, o, p).
package be

/** A language's keywords, its line-comment marker and whether it has C-style block comments. */
class Grammar(val keywords: Set<String>, val lineComment: String, val blockComments: Boolean)

object a_2 {
    private val cLike = setOf("if", "else", "for", "while", "do", "return", "break", "continue", "switch", "case", "default", "struct",
        "const", "static", "void", "int", "char", "float", "double", "long", "short", "unsigned", "signed", "sizeof", "typedef", "enum")
    private val javaLike = cLike + setOf("class", "interface", "extends", "implements", "new", "this", "super", "public", "private",
        "protected", "final", "abstract", "import", "package", "try", "catch", "finally", "throw", "throws", "null", "true", "false")

    @JvmField val r = Grammar(setOf("if", "else", "for", "while", "return", "function", "class", "true", "false", "null"), "//", true)
    @JvmField val a = Grammar(cLike + setOf("include", "define", "NULL"), "//", true)
    @JvmField val b = Grammar(cLike + setOf("class", "namespace", "template", "typename", "public", "private", "new", "delete", "auto", "nullptr", "true", "false"), "//", true)
    @JvmField val n = Grammar(javaLike + setOf("var", "final", "async", "await", "late", "required", "dynamic"), "//", true)
    @JvmField val c = Grammar(javaLike + setOf("boolean", "byte", "instanceof", "synchronized", "volatile"), "//", true)
    @JvmField val d = Grammar(setOf("fun", "val", "var", "class", "object", "interface", "if", "else", "when", "for", "while", "return",
        "import", "package", "null", "true", "false", "is", "in", "as", "private", "override", "data", "sealed", "suspend"), "//", true)
    @JvmField val e = Grammar(setOf("fn", "let", "mut", "struct", "enum", "impl", "trait", "pub", "use", "mod", "match", "if", "else",
        "loop", "while", "for", "in", "return", "self", "true", "false"), "//", true)
    @JvmField val f = Grammar(javaLike + setOf("namespace", "using", "var", "string", "bool", "async", "await", "override"), "//", true)
    @JvmField val g = Grammar(setOf("if", "else", "then", "unless", "for", "in", "of", "while", "return", "class", "new", "true", "false", "null"), "#", false)
    @JvmField val h = Grammar(setOf("function", "var", "let", "const", "if", "else", "for", "while", "return", "class", "new", "this",
        "import", "export", "from", "async", "await", "null", "undefined", "true", "false"), "//", true)
    @JvmField val i = Grammar(setOf("my", "our", "sub", "if", "elsif", "else", "unless", "foreach", "while", "return", "use", "package"), "#", false)
    @JvmField val j = Grammar(setOf("def", "class", "if", "elif", "else", "for", "while", "return", "import", "from", "as", "in", "is",
        "not", "and", "or", "None", "True", "False", "lambda", "with", "try", "except", "yield"), "#", false)
    @JvmField val k = Grammar(setOf("def", "class", "module", "if", "elsif", "else", "unless", "end", "do", "while", "return", "nil",
        "true", "false", "self", "require", "yield"), "#", false)
    @JvmField val l = Grammar(setOf("if", "then", "else", "fi", "for", "in", "do", "done", "while", "case", "esac", "function", "return",
        "export", "local", "echo"), "#", false)
    @JvmField val m = Grammar(setOf("func", "let", "var", "class", "struct", "enum", "protocol", "extension", "if", "else", "guard",
        "for", "in", "while", "return", "import", "nil", "true", "false", "self"), "//", true)
    @JvmField val q = Grammar(h.keywords + setOf("type", "interface", "enum", "implements", "private", "public", "readonly"), "//", true)
    @JvmField val o = Grammar(setOf("func", "package", "import", "var", "const", "type", "struct", "interface", "if", "else", "for",
        "range", "return", "go", "defer", "chan", "map", "nil", "true", "false"), "//", true)
    @JvmField val p = Grammar(setOf("function", "class", "public", "private", "protected", "if", "else", "foreach", "while", "return",
        "echo", "new", "null", "true", "false", "namespace", "use"), "//", true)
}
