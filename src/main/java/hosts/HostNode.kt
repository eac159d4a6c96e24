package hosts

/** A node hosting content, whose bounds TaskDispatcher kind 1 reads. */
open class HostNode : tree.TreeNode()
