package rf

// kotlin.jvm.functions.FunctionN under the shrunk names the decompiled Kotlin callers use, untyped
// (Java callers name kotlin.jvm.functions.FunctionN directly).

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f_2 = Function3<Any?, Any?, Any?, Any?>
typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias i_2 = Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
