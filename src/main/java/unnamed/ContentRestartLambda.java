/*
 * A restart callback that re-runs ComposableInvoker.render with the captured state, content,
 * modifier, context and source flags. It uses the Composer received as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRestartLambda implements Function2<Object, Object, Object> {

    public final LongOperation state;
    public final Function2 content;
    public final Modifier modifier;
    public final ComposeContext context;
    public final int flags;
    public final byte sourceFlags;

    public ContentRestartLambda(LongOperation state, Function2 content, Modifier modifier, ComposeContext context, int flags, int sourceFlags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.context = context;
        this.flags = flags;
        // Only the low 8 bits of sourceFlags are kept; for example, 0x101 is stored as 1.
        this.sourceFlags = (byte)sourceFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        Integer integer = (Integer)p2;
        integer.intValue();
        // The low bit is set on the captured flags before updateChangedFlags derives the mask
        // passed to render.
        int changed = ComposeInts.updateChangedFlags(flags | 1);
        ComposableInvoker.render(state, content, modifier, context, composer, changed, sourceFlags);
        return Unit.INSTANCE;
    }
}
