// Stands in for kotlinx.coroutines' ChildJob (a job's child as its parent sees it).
package unnamed;

public class ChildNode {
   /** As a snapshot observer's scope: the values it read and the derived states among them. */
   public final java.util.Set observed = new java.util.HashSet();
   public final java.util.Set derived = new java.util.HashSet();
}
