/*
 * A BooleanCheck whose a() returns false on every call.
 */
package unnamed;

public final class FalseFlag implements BooleanCheck {
    @Override
    public final boolean a() {
        return false;
    }
}
