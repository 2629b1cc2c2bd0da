// Stands in for kotlinx.coroutines' ChildJob (a job's child as its parent sees it).
package unnamed;

public interface ChildNode {
}
