// CameraX's capture callbacks under their shrunk names (CameraX is not served): m_2 = CameraCaptureCallback, n_2 = the
// combination of several ([a] its callbacks), as helpers/ComposeUtils.collectLeaves flattens them.
package G2

abstract class m_2

class n_2(@JvmField val a: List<m_2>) : m_2()
