/*
 * Compose content lambda with two branches chosen by kind, each returning Unit. Both branches use
 * the same gate: when composer.S(...) returns true the content is rendered, and when it returns
 * false composer.V() is called instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders a text field for state.label. Any other kind renders a button icon sized 18.
 */
public final class ComposeContentLambda implements Function2<Object, Object, Object> {

    public final RadioStation state;
    public final byte kind;

    public ComposeContentLambda(RadioStation composeState, byte kind) {
        this.kind = kind;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RadioStation state = this.state;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while changed = 0 or 3 gives true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeTextField.render(state.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            default:
                composer = (Composer) first;
                changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon is chosen for state with Boolean.TRUE and drawn at size 18 on an
                    // empty modifier chain.
                    ComposeButton.render(ComposeButton.iconFor(state, Boolean.TRUE), SizeModifiers.size(ModifierChain.empty, 18.0F), 0L, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
        }
    }

}
