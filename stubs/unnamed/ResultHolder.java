// Stands in for Kotlin's Ref.ObjectRef under this name: one value a lambda writes and its caller reads.
package unnamed;

public final class ResultHolder {
    public Object value;
    /** The same kind of holder as DispatchLambda2 fills it: the launcher. */
    public Object launcher;
}
