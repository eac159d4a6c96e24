package V4

// Compose's text input edit commands under the shrunk names MultiActionLambda kind 1 (the commands' debug
// description) uses; their members are in app/ui/callbacks2/MergedLambdaMembers.kt.

typealias h_2 = androidx.compose.ui.text.input.EditCommand
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
typealias C_2 = androidx.compose.ui.text.input.SetComposingTextCommand
typealias B_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias g_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias D_2 = androidx.compose.ui.text.input.SetSelectionCommand
typealias k_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias e_2 = androidx.compose.ui.text.input.DeleteAllCommand
