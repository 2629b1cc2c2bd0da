/*
 * Packs several unrelated flow collectors into one class, where caseIndex picks the branch and
 * owner and source are cast to whatever that branch needs. The secondary constructor builds the
 * sample-shifting collector, case 2, with the spec as owner and the downstream collector as
 * source. State such as a CountGate count sits in the owner object and persists across emit calls,
 * so the branch depends on every value passing through the same instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Several small flow collectors sharing one class; caseIndex selects the behaviour.
class FlowTransform(private val owner: Any?, private val source: Any?, private val caseIndex: Byte) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, spec: TransformSpec) : this(spec, downstream, 2)

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // forwards every value after the first one
                val gate = owner as CountGate
                if (gate.count >= 1) (source as FlowCollector<Any?>).emit(value) else gate.count++
            }
            1 -> {
                // stores the first value matching the predicate and aborts the flow
                if ((owner as suspend (Any?) -> Boolean)(value)) {
                    (source as ArrayBody).element = value
                    // The matched value is stored before the throw, and the signal carries this
                    // collector so the stopped collection can be told apart.
                    throw TakeWhileSignal(this)
                }
            }
            2 -> {
                // shifts new samples by the spec's offset and keeps start/stop events
                // pointing at the shifted sample
                val spec = owner as TransformSpec
                val samples = spec.samples
                val sampled = when (val p = value) {
                    is TimeSample -> {
                        // The offset is read from the provider at the moment each sample arrives,
                        // so samples taken at different times can be shifted by different amounts.
                        val fresh = TimeSample(Offset.combine(p.timestamp, (spec.offsetProvider.invoke() as Offset).packed))
                        // Maps the original sample to its shifted copy so that a later start or
                        // stop naming the original is rewritten and the entry removed; events with
                        // no entry pass through unchanged.
                        samples[p] = fresh
                        fresh
                    }
                    is TimeStart -> (samples.remove(p.sample) as TimeSample?)?.let { TimeStart(it) } ?: p
                    is TimeStop -> (samples.remove(p.sample) as TimeSample?)?.let { TimeStop(it) } ?: p
                    else -> p
                }
                (source as FlowCollector<Any?>).emit(sampled)
            }
            3 -> {
                val text = value as String
                // The callback fires only when the text differs from the current state, so the
                // same value arriving again triggers nothing.
                if (text != (owner as MutableState2<String>).getValue()) {
                    (source as MutableState2<(String) -> Unit>).getValue()(text)
                }
            }
            4 -> {
                val target = value as Offset
                val targetBits = target.packed
                val animation = owner as AnimationValue
                val current = animation.currentValue() as Offset
                // animate only when both values are specified and their low halves differ
                val animate = current.packed and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    targetBits and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat((current.packed and 4294967295L).toInt()) != java.lang.Float.intBitsToFloat((targetBits and 4294967295L).toInt())
                // Values that fail the masked sentinel check, or whose low 32-bit float parts are
                // equal, are applied at once with snapTo rather than animated.
                if (animate) {
                    (source as CoroutineScope).launch {
                        animation.animateTo(target)
                    }
                } else {
                    animation.snapTo(target)
                }
            }
            5 -> {
                val target = value as Offset
                val targetBits = target.packed
                val holder = owner as AnimationHolder
                val animation = holder.animation
                val current = animation.currentValue() as Offset
                val animate = current.packed and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    targetBits and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat((current.packed and 4294967295L).toInt()) != java.lang.Float.intBitsToFloat((targetBits and 4294967295L).toInt())
                if (animate) {
                    (source as CoroutineScope).launch {
                        // holder.animation is read again inside the coroutine, so an animation
                        // swapped into the holder before the coroutine runs is the one animated.
                        holder.animation.animateTo(target)
                    }
                } else {
                    animation.snapTo(target)
                }
            }
            else -> {
                // counts samples that have not been stopped yet and updates the flag
                val gate = owner as CountGate
                // For example, two samples followed by one stop leave a count of 1, so the flag
                // stays active.
                when (value) {
                    is TimeSample -> gate.count++
                    is TimeStart -> gate.count--
                    is TimeStop -> gate.count--
                }
                val active = gate.count > 0
                val flag = source as ActiveFlag
                if (flag.active != active) {
                    flag.active = active
                    // Invalidation happens only when the flag actually flips, not on every event.
                    NodeInvalidation.invalidate(flag)
                }
            }
        }
    }
}
