// Stands in for Compose UI's Android composition locals (LocalContext, LocalView, LocalResources): keys the host provides.
@file:JvmName("AndroidLocals")

package unnamed

@JvmField val LocalContext: Any = CompositionLocals.localContext
/**
 * LocalView and LocalResources are bare objects here, not the ProvidableCompositionLocal keys
 * Compose defines.
 */
@JvmField val LocalView: Any = Any()
@JvmField val LocalResources: Any = Any()
