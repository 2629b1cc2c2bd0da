/*
 * Converts a value according to kind. Kind 0 copies a PairValue's left, top, right and bottom into
 * a PairHolder, and kind 1 copies a PairHolder's four fields back into a PairValue in the same
 * order. Kind 2 unwraps a WrapperValue. Any other kind returns its input after a getClass call,
 * which throws NullPointerException for null.
 */
package unnamed;

public final class ConverterFunction implements FunctionOne {

    public final byte kind;

    public ConverterFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                PairValue pairValue = (PairValue) o;
                return new PairHolder(pairValue.left, pairValue.top, pairValue.right, pairValue.bottom);
            case 1:
                PairHolder pairHolder = (PairHolder) o;
                return new PairValue(pairHolder.first, pairHolder.second, pairHolder.third, pairHolder.fourth);
            case 2:
                WrapperValue rawData = (WrapperValue) o;
                return rawData.value;
            default:
                ForwardedValue val = (ForwardedValue) o;
                val.getClass();
                return val;
        }
    }
}
