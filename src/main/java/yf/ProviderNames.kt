package yf

/** javax.inject's Provider under its shrunk name (helpers/ComposeUtils.collectStateFlow). */
typealias h_2 = javax.inject.Provider<*>
