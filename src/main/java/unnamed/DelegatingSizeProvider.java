/*
 * Answers b() and r() by asking delegate.b() afresh on every call, so both results track the
 * delegate's current value.
 */
package unnamed;

public final class DelegatingSizeProvider implements m10 {
    public fl delegate;
    public qx1 extra;

    @Override
    public final float b() {
        return this.delegate.b().b();
    }

    @Override
    public final float r() {
        return this.delegate.b().r();
    }
}
