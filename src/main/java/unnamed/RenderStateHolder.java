/*
 * Holds the configuration a Renderer is built from and rebuilds the renderer only when needed.
 * update creates a new Renderer when there is none, when the input context is a different
 * instance, or when the current renderer reports itself stale. Otherwise the existing renderer is
 * kept.
 */
package unnamed;

public final class RenderStateHolder {
    public final RenderContext context;
    public final DataSource dataSource;
    public final boolean enabled;
    public final TaskDispatcher dispatcher;
    public final Scheduler scheduler;
    public final RenderListener listener;
    public InputContext lastInput;
    public Renderer renderer;

    public RenderStateHolder(RenderContext context,
                             DataSource dataSource,
                             boolean enabled,
                             TaskDispatcher dispatcher,
                             Scheduler clock,
                             RenderListener listener) {
        this.context = context;
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.scheduler = clock;
        this.listener = listener;
    }

    public final void update(InputContext inputContext) {
        // Compares by identity, so an equal but distinct context object still triggers a rebuild.
        boolean isNewInput = (inputContext != lastInput);

        if (this.renderer == null || isNewInput || this.renderer.isStale()) {
            // lastInput is updated only when a rebuild happens, which keeps it matched to the
            // context the current renderer was built with.
            this.lastInput = inputContext;
            // Each new renderer gets the data source bound to the current input context and starts
            // with an empty list.
            DataSource windowAwareSource = RangeUtils.bind(dataSource, inputContext);

            this.renderer = new Renderer(
                    context,
                    windowAwareSource,
                    kotlin.collections.CollectionsKt.emptyList(),
                    dispatcher,
                    scheduler,
                    enabled,
                    listener
            );
        }
    }
}
