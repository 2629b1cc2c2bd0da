/*
 * Edit operation that empties a buffer by replacing its whole text with an empty string; every
 * instance equals every other.
 */
package unnamed;

public final class DeleteAllCommand implements EditOperation {
    @Override
    public final void execute(EditBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Hashes the class reference, so all instances share one hash, consistent with equals.
        return ClassReferences.get(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
