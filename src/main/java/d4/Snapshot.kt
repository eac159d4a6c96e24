package d4

import androidx.compose.runtime.snapshots.SnapshotMutableState

// Compose runtime snapshots under their shrunk names: q_2 = SnapshotMutableState, c() its policy.

typealias q_2 = SnapshotMutableState<*>

fun SnapshotMutableState<*>.c() = policy
