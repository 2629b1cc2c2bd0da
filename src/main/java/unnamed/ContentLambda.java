package unnamed;

public final class ContentLambda implements SuspendFunction2 {
    public final Modifier modifier;
    public final long packedValue;
    public final float firstValue;
    public final boolean flag;
    public final float secondValue;
    public final short changed;
    public final byte defaults;

    public ContentLambda(Modifier modifier, long packedValue, float firstValue, int flag, float secondValue, int changed, int defaults) {
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.firstValue = firstValue;
        this.flag = flag != 0;
        this.secondValue = secondValue;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedChanged = ComposeInts.updateChangedFlags(this.changed | 1);
        ComposeWrapperKt.render(this.modifier, this.packedValue, this.firstValue, this.flag ? 1 : 0, this.secondValue, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
