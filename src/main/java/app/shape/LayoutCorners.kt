/*
 * Groups four SignInMethod values by corner, each defaulting to SignInMethod().
 */
package app.shape

data class LayoutCorners(val topStart: SignInMethod = SignInMethod(), val topEnd: SignInMethod = SignInMethod(), val bottomEnd: SignInMethod = SignInMethod(), val bottomStart: SignInMethod = SignInMethod())
