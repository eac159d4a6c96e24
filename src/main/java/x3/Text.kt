package x3

// Compose foundation's text input options (androidx.compose.foundation.text) under the shrunk names the decompiled
// callers use: p0_2 = KeyboardOptions (g: KeyboardOptions.Default), n0_2 = KeyboardActions (g: KeyboardActions.Default).

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

typealias p0_2 = KeyboardOptions
typealias n0_2 = KeyboardActions

val KeyboardOptions.Companion.g: KeyboardOptions get() = Default
val KeyboardActions.Companion.g: KeyboardActions get() = Default
