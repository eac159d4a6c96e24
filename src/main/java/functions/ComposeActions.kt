package functions

/*
 * The function types the decompiled Kotlin files name without type arguments: untyped Kotlin
 * function interfaces of each arity (Java files name kotlin.jvm.functions.FunctionN directly).
 */
typealias ComposeAction0 = () -> Any?
typealias ComposeAction = (Any?) -> Any?
typealias ComposeAction1 = (Any?) -> Any?
typealias ComposeAction2 = (Any?, Any?) -> Any?
typealias ComposeAction3 = (Any?, Any?, Any?) -> Any?
typealias ComposableFunction4 = (Any?, Any?, Any?, Any?) -> Any?
