// Stands in for Kotlin's exception helpers (NoSuchElementException, failed check) kept under this name.
package unnamed;

import java.util.NoSuchElementException;

public class Errors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
