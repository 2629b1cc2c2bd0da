// Stands in for Compose UI's layout-node pieces as the code reaches them.
package unnamed

object LayoutNodes {
    /** The node's layout node; it must be attached. */
    fun requireLayoutNode(node: PointerInputNode): PointerInputNode {
        check(node.attached) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
        return node
    }
}
