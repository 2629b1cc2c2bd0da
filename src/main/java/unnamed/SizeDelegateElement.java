/*
 * A modifier element that creates a DelegatingSizeNode holding the given function and a provider
 * whose delegate starts as BeaconScanner.DEFAULT_DELEGATE. Updating an existing node swaps in the
 * current function and refreshes it. Equality is by the function's identity, so a new function
 * instance makes the element unequal even if it behaves the same.
 */
package unnamed;

final class SizeDelegateElement extends AbstractModifierElement {

    public final FunctionOne modifierLocal;

    public SizeDelegateElement(FunctionOne modifierLocal) {
        this.modifierLocal = modifierLocal;
    }

    @Override
    public BaseFragment create() {
        DelegatingSizeProvider provider = new DelegatingSizeProvider();
        provider.delegate = BeaconScanner.DEFAULT_DELEGATE;
        return new DelegatingSizeNode(provider, this.modifierLocal);
    }

    @Override
    public void update(BaseFragment v) {
        DelegatingSizeNode node = (DelegatingSizeNode) v;
        node.delegate = modifierLocal;
        // refresh runs after the delegate is reassigned, so it sees the new function.
        node.refresh();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeDelegateElement)) return false;

        FunctionOne otherModifierLocal = ((SizeDelegateElement) other).modifierLocal;
        // Reference comparison, matching hashCode only when modifierLocal's own hashCode is
        // identity-consistent.
        return modifierLocal == otherModifierLocal;
    }

    @Override
    public int hashCode() {
        return modifierLocal.hashCode();
    }
}
