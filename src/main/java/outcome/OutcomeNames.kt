// The result a WebRTC description step gives session.SessionState's waiters: the app's own ChunkResult
// (result.Success or result.Failure).
package outcome

typealias Outcome = result.ChunkResult<Any?>
