package ac

// The tool calls an answer shows while it works (r8/FeedbackEvent's tool-usage row and its code or JSON content),
// written from the row's reads: each call's [a] is its argument (the page browsed, the query, the tool's name, the
// code run); code carries its language and another tool its JSON arguments as [b_3].

/** A tool call shown under an answer. */
sealed class p0_2

/** Browsing a page: [a] its url. */
class d0_2(@JvmField val a: String) : p0_2()

/** Running code: [a] the code, [b_3] its language. */
class f0_2(@JvmField val a: String?, @JvmField val b_3: String?) : p0_2()

/** Another tool: [a] its name, [b_3] its arguments as JSON. */
class g0_2(@JvmField val a: String, @JvmField val b_3: String?) : p0_2()

/** A web search: [a] the query. */
class i0_2(@JvmField val a: String) : p0_2()

/** A search of X posts: [a] the query. */
class k0_2(@JvmField val a: String) : p0_2()

/** A keyword search of X: [a] the query. */
class m0_2(@JvmField val a: String) : p0_2()

/** A search of X users: [a] the query. */
class o0_2(@JvmField val a: String) : p0_2()
