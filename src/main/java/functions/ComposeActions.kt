package functions

/*
 * The function types the decompiled Kotlin files name: Kotlin function interfaces of each arity (Java files
 * name kotlin.jvm.functions.FunctionN directly). ComposeAction0, ComposeAction and ComposeAction2 take the
 * type arguments app/ui/compose/StateUpdateAction.kt gives them (the result's type, the parameter's and the
 * result's, the two parameters'); the others are untyped.
 */
typealias ComposeAction0<R> = () -> R
typealias ComposeAction<P, R> = (P) -> R
typealias ComposeAction1 = (Any?) -> Any?
typealias ComposeAction2<P1, P2> = (P1, P2) -> Any?
typealias ComposeAction3 = (Any?, Any?, Any?) -> Any?
typealias ComposableFunction4 = (Any?, Any?, Any?, Any?) -> Any?
