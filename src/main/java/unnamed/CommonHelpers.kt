/*
 * Top-level helpers that cover several jobs. They test points against ellipses and shapes and
 * clamp packed float offsets. They drive selection and press gestures by awaiting pointer events.
 * They parse composable key strings, serialize a byte-string trie into ints, and binary-search
 * paragraph spans. They also read required values from Bundles. The saved-place functions share
 * two preference strings, "places" and "places_deleted", holding JSON. loadPlaces parses "places"
 * fresh on each call, so the find, list, delete and update helpers always see the last saved
 * state. deletePlace must record the deleted entry through markPlaceDeleted before it filters the
 * record out and calls savePlaces.
 */
@file:JvmName("CommonHelpers")

package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.BackEvent
import androidx.core.os.BundleCompat
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
fun isPointInEllipse(
    pointX: Float,
    pointY: Float,
    centerX: Float, centerY: Float,
    radii: Long
): Boolean {
    val dx = pointX - centerX
    val dy = pointY - centerY
    // The high word is rx and the low word is ry. Example: rx=2, ry=1, with the point offset by
    // (1, 0.5) from the center, gives 0.25+0.25=0.5, which is inside. A zero radius makes its term
    // infinite or NaN, and both fail the <= test, so the result is false.
    val rx = Float.fromBits((radii shr 32).toInt())
    val ry = Float.fromBits((radii and 0xffffffffL).toInt())
    return (dy * dy / (ry * ry)) + (dx * dx / (rx * rx)) <= 1f
}


suspend fun awaitTouchSlopDrag(
    scope: PointerInputScope,
    slop: SlopDetector,
    drag: DragState,
    batch: PointerEventBatch
) {
    val down = batch.changes[0]
    // Bit 1 of the buttons extends an existing selection from the down position. Any other press
    // starts a new selection whose mode depends on the click count. Both branches return without
    // dragging when the detector refuses.
    if ((batch.buttons and 1) != 0) {
        if (!slop.extendSelection(down.position)) return
        try {
            down.consume()
            // When dragPointer returns true, the up changes still present in the current event are
            // consumed, so they do not reach other handlers.
            val ended = dragPointer(scope, down.id, ExtendDragCallback(slop, 18))
            if (ended) {
                for (change in scope.node.currentEvent.changes) {
                    if (changedToUp(change)) change.consume()
                }
            }
        } finally {
            // The finally block makes finish run even when the drag throws or the coroutine is
            // cancelled.
            slop.finish()
        }
    } else {
        val clicks = drag.clickCount
        // Example: clicks=1 selects DEFAULT_STATE and clicks=2 selects UP_STATE. Any other count,
        // including 0 or 3, selects CANCEL_STATE.
        val mode = if (clicks == 1) DEFAULT_STATE else if (clicks == 2) UP_STATE else CANCEL_STATE
        if (!slop.startSelection(down.position, mode, clicks)) return
        try {
            // Shared with the drag callback, which may change it.
            val consumeUp = Ref.BooleanRef()
            // The flag starts true only for the non-default modes. The callback may clear or set
            // it during the drag, and the final value decides whether ups are consumed.
            consumeUp.element = mode != DEFAULT_STATE
            val ended = dragPointer(scope, down.id, SelectionDragCallback(slop, mode, consumeUp, 22))
            if (ended && consumeUp.element) {
                for (change in scope.node.currentEvent.changes) {
                    if (changedToUp(change)) change.consume()
                }
            }
        } finally {
            slop.finish()
        }
    }
}


fun findPlaceByKind(context: Context, kind: PlaceKind): PlaceRecord? {
    // Each call reloads and re-sorts the stored list, so it is O(n log n) per lookup. It returns
    // the first match in sorted order, or null when none matches.
    return loadPlaces(context).firstOrNull { it.kind === kind }
}


fun parseComposableKey(key: String): ComposableKey {
    val p = KeyParser(key)
    var name: String? = null; var hasName = false
    // Optional "C", "CC" or "C(name)" prefix
    if (p.peek('C')) {
        p.pos++
        val native = p.peek('C')
        if (native) p.pos++
        if (p.peek('(')) {
            // The name runs up to ')', and checkNotEnd guards the step past it. Example:
            // "C(Foo)..." gives name "Foo" and hasName true.
            p.pos++
            name = p.readUntil(")")
            p.checkNotEnd()
            p.pos++
            hasName = true
        } else hasName = true
    }
    // This loop handles blocks of the form letter + '(' such as N(...) or P(...). It stops at the
    // first position that is not a letter followed by '('.
    while (p.pos < key.length - 1 &&
        key[p.pos].isLetter() && key[p.pos + 1] == '(') {
        when (key[p.pos]) {
            'N' -> { p.pos += 2
                val entries = ArrayList<ComposableEntry>()
                while (!p.atEnd() && !p.peek(')')) {
                    p.readUntil(":,)")
                    if (p.peek(':')) {
                        p.pos++
                        val type = p.readUntil(",)")
                        val at = type.indexOf("c#")
                        if (at >= 0) type.replaceRange(at, 2 + at, "androidx.compose.")
                    }
                    entries.add(ComposableEntry(entries.size))
                    if (p.peek(',')) p.pos++
                }
                p.checkNotEnd()
                p.pos++ }
            'P' -> { p.pos += 2
                val entries = ArrayList<ComposableEntry>()
                var unknownFilled = false
                while (!p.atEnd() && !p.peek(')')) {
                    // "!n" adds the n lowest indexes not yet taken. A bare "!" instead sets
                    // unknownFilled, so the next explicit index first fills every free index below
                    // it. Example: "P(!,3)" yields 0, 1, 2, then 3.
                    if (p.peek('!')) {
                        p.pos++
                        val n = p.readUntil("!,)")
                        if (n.isEmpty()) unknownFilled = true
                        else {
                            var count = n.toInt()
                            var i = 0
                            // Adds the lowest indexes not yet present
                            while (count > 0) {
                                if (entries.any { it.index == i }) { i++; continue }
                                entries.add(ComposableEntry(i))
                                count--
                            }
                        }
                    } else {
                        val idx = p.readIndex("!:,)")
                        if (p.peek(':')) { p.pos++
                            val type = p.readUntil("!,)")
                            val at = type.indexOf("c#")
                            if (at >= 0) type.replaceRange(at, 2 + at, "androidx.compose.")
                        }
                        if (unknownFilled) {
                            var i = 0
                            while (i < idx) {
                                if (entries.any { it.index == i }) { i++; continue }
                                entries.add(ComposableEntry(i))
                            }
                            unknownFilled = false
                        }
                        entries.add(ComposableEntry(idx))
                    }
                    if (p.peek(',')) p.pos++
                }
                p.checkNotEnd()
                p.pos++ }
            else -> { p.pos += 2
                var depth = 0
                while (depth > 0 || !p.peek(')')) {
                    if (p.atEnd()) p.fail("unexpected end")
                    if (p.peek('(')) depth++
                    else if (p.peek(')')) depth--
                    p.pos++
                }
                p.checkNotEnd()
                p.pos++ }
        }
    }

    val locations: List<SourceLocation>
    // A ':' right here means the location list is empty. Otherwise entries are read until ':' or
    // the end of the key.
    if (p.peek(':')) {
        p.pos++
        locations = emptyList()
    } else {
        val slots = ArrayList<SourceLocation>()
        while (!p.atEnd() && !p.peek(':')) {
            if (p.peek('*')) p.pos++
            var scopeIndex: Int? = null
            // A number before '@' is stored plus one as the scope index, and a missing number
            // gives -1. Example: "3@10L5" gives scope index 4. The numbers after '@' and 'L' are
            // read but not kept.
            if (!p.peek('@')) scopeIndex = p.readIndex("@") + 1
            p.pos++ // '@'
            p.readIndex("L,:")
            if (p.peek('L')) { p.pos++; p.readIndex(",:") }
            slots.add(SourceLocation(scopeIndex ?: -1))
            if (p.peek(',')) p.pos++
        }
        // This steps past the ':' that ended the location list.
        p.pos++
        locations = slots
    }
    // The file name runs up to '#', and an empty name becomes null. Everything after '#' becomes
    // sourceInfo, which is null when no '#' follows.
    val rawFile = p.readUntil("#").takeIf { it.isNotEmpty() }
    val sourceInfo = if (p.peek('#')) key.substring(p.pos + 1, key.length) else null
    val result = ComposableKey()
    result.isCall = hasName
    result.name = name
    result.fileName = rawFile
    result.sourceInfo = sourceInfo
    result.locations = locations
    return result
}


fun emitUnit(dh: Composer) {
    dh.apply(SingleArgFunction(5), Unit)
}


fun updateIfChanged(factory: (Any?, Any?) -> Unit, dh: Composer, value: Any?) {
    // While inserting, the value is always stored and applied. Otherwise it is stored and applied
    // only when it is not equal to the remembered value, so the factory runs once per distinct
    // value.
    if (dh.inserting || dh.rememberedValue() != value) {
        dh.updateRememberedValue(value)
        dh.apply(factory, value)
    }
}


// Current places followed by the deleted ones that are not stored any more.
fun listPlacesWithDeleted(context: Context): ArrayList<EditablePlace> {
    val places = loadPlaces(context)
    return ArrayList<EditablePlace>().also { out ->
        out.addAll(places.map { place ->
            EditablePlace(
                place.id(), when (place.kind) {
                    PlaceKind.HOME -> "home"
                    PlaceKind.OFFICE -> "work"
                    else -> "favourite"
                }, place.name, place.address.takeIf { !it.isBlank() }, place.lat, place.lon, place.updated, place.kind.name
            )
        })
        // Deleted entries whose id is again among the current places are dropped, so each id
        // appears at most once in the result.
        out.addAll(parse(
            AppPrefs.getPrefs(context).getString("places_deleted", null)
        ).filterNot { deleted ->
            places.any { it.id() == deleted.id }
        })
    }
}


fun copyChars(src: CharSequence, dst: CharArray, dstOffset: Int, start: Int, end: Int) {
    // A TextLayoutSnapshot is unwrapped to its text, with the same arguments, before copying.
    if (src is TextLayoutSnapshot) {
        copyChars(src.text, dst, dstOffset, start, end)
        return
    }
    var i = start; var j = dstOffset
    // This copies chars [start, end) to dst starting at dstOffset. If start >= end nothing is
    // copied, and out-of-range indexes throw from the array or CharSequence access.
    while (i < end) { dst[j++] = src[i++] }
}


fun createBackEventData(event: BackEvent): BackEventData {
    val touchX = event.touchX
    val touchY = event.touchY
    val progress = event.progress
    val swipeEdge = event.swipeEdge
    // The frame time is read only on API 36 and above, and older platforms report 0.
    val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
    return BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis)
}


suspend fun awaitPressRelease(
    scope: PointerInputScope,
    handler: PressHandler,
    batch: PointerEventBatch
) {
    try {
        val first = batch.changes.first()
        // A null result from awaitTouchSlop ends the gesture before any handler callback.
        val slopChange = awaitTouchSlop(scope, first.id) ?: return
        val position = slopChange.position
        val slop = pointerSlop(scope.viewConfig(), first.type)
        // Only a move that stays within the touch slop starts the drag.
        if (!(PackedOffset.distance(PackedOffset.minus(first.position, position)) < slop)) return
        // onStart receives the position where the slop was crossed, not the down position.
        handler.onStart(position, PressState.Started)
        val ended = dragPointer(scope, slopChange.id, HandlerDragCallback(handler, 1))
        // A drag that ends normally consumes the remaining ups and calls onStop. A drag that does
        // not end normally calls onCancel.
        if (ended) {
            for (held in scope.node.currentEvent.changes) {
                if (changedToUp(held)) held.consume()
            }
            handler.onStop()
        } else {
            handler.onCancel()
        }
    } catch (e: CancellationException) {
        // Cancellation also reports onCancel, then rethrows so the coroutine still ends as
        // cancelled.
        handler.onCancel()
        throw e
    }
}


suspend fun awaitPointerWithTimeout(
    scope: PointerInputScope,
    handler: PressHandler,
    batch: PointerEventBatch,
    holdMs: Int
) {
    try {
        val first = batch.changes.first()
        val pointerId = first.id
        // Example: holdMs=3 starts in CANCEL_STATE, while holdMs of 2 or less starts in UP_STATE.
        handler.onStart(
            first.position,
            if (holdMs > 2) CANCEL_STATE else UP_STATE
        )
        // The watcher writes the drag offset into this shared ref, and it is read only when the
        // result is Drag.
        val dragOffset = Ref.LongRef()
        dragOffset.element = 9205357640488583168L
        val timeout = scope.viewConfig().longPressTimeoutMillis()
        // A null result is treated as Timeout. Timeout, like Drag, falls through to the drag
        // tracking below, while Cancel and Up finish the gesture at once.
        val result = scope.awaitWithTimeout(timeout, PressOutcomeWatcher(pointerId, dragOffset, null)) as TimeoutResult?
            ?: TimeoutResult.Timeout
        when (result) {
            TimeoutResult.Cancel -> {
                handler.onCancel()
                return
            }
            TimeoutResult.Up -> {
                handler.onStop()
                return
            }
            TimeoutResult.Drag -> handler.onDrag(dragOffset.element)
            else -> {}
        }
        val ended = dragPointer(scope, pointerId, HandlerDragCallback(handler, 2))
        if (ended) {
            for (held in scope.node.currentEvent.changes) {
                if (changedToUp(held)) held.consume()
            }
            handler.onStop()
        } else {
            handler.onCancel()
        }
    } catch (e: CancellationException) {
        handler.onCancel()
        throw e
    }
}


// Waits for an event in which every pointer change is released.
suspend fun awaitLayoutReady(scope: PointerInputScope): PointerEventBatch {
    var event = scope.awaitEvent(PointerDispatcher.Main)
    // An event with no changes passes all() at once. Otherwise the loop keeps awaiting with no
    // limit until every change is released.
    while (!event.changes.all { isReleased(it) }) {
        event = scope.awaitEvent(PointerDispatcher.Main)
    }
    return event
}


suspend fun detectSelectionGestures(
    scope: PointerScope,
    slop: SlopDetector,
    handler: PressHandler
) {
    // The cast throws ClassCastException for a scope that is not a PointerInputNode. One DragState
    // is built here and handed to the task for every gesture in the loop.
    val viewConfiguration = LayoutNodes.requireLayoutNode(scope as PointerInputNode).viewConfiguration
    val drag = DragState(viewConfiguration)
    GestureLoop.awaitEachGesture(scope, SelectionGestureTask(drag, slop, handler, null))
}


// Writes one trie node for the byte strings in nodes[nodeStart, nodeEnd) starting at prefixIndex.
fun writeTrieNode(
    cpstart: Long,
    out: TrieWriter,
    prefixIndex: Int,
    nodes: ArrayList<*>,
    nodeStart: Int,
    nodeEnd: Int,
    countsList: ArrayList<*>
) {
    // Every key in the range must be at least prefixIndex bytes long. Groups are formed from runs
    // of equal bytes in adjacent keys, so keys sharing a byte must be contiguous, as in a sorted
    // list.
    require(nodeStart < nodeEnd)
    for (i in nodeStart until nodeEnd) {
        require((nodes[i] as Node).length() >= prefixIndex)
    }
    var fromIndex = nodeStart
    var firstKey = nodes[fromIndex] as Node
    val lastKey = nodes[nodeEnd - 1] as Node
    // If the first key ends exactly at prefixIndex, its count becomes the node's consumed value
    // and that key is skipped. Otherwise -1 is written. Example: for keys "a", "ab", "ac" at
    // prefix 1, consumed is the count of "a".
    val consumed = if (prefixIndex == firstKey.length()) {
        val leafCount = (countsList[fromIndex] as Number).toInt()
        fromIndex++
        firstKey = nodes[fromIndex] as Node
        leafCount
    } else { -1 }
    // With contiguous keys, equal bytes in the first and last key mean all keys share this byte.
    // That case produces a scan node.
    if (firstKey.byteAt(prefixIndex) == lastKey.byteAt(prefixIndex)) {
        // All keys share the next bytes: write a scan node.
        val cap = Math.min(firstKey.length(), lastKey.length())
        var counter = 0
        var i = prefixIndex
        while (i < cap && firstKey.byteAt(i) == lastKey.byteAt(i)) {
            counter++
            i++
        }
        // Positions are in ints (size/4), and cpstart is the absolute int position where out
        // begins. The child starts after 2 header ints, counter bytes and one slot. Example: empty
        // out, cpstart 10 and counter 3 give 16.
        val branchCpStart = out.size / 4L + cpstart + 2L + counter + 1L
        // A scan node's header is the negated byte count, so its first int is negative or zero. A
        // select node's first int is a positive group count.
        out.writeInt(-counter)
        out.writeInt(consumed)
        val prefixEnd = prefixIndex + counter
        for (k in prefixIndex until prefixEnd) out.writeInt(firstKey.byteAt(k).toInt() and 0xFF)
        // A single remaining key must end exactly after the shared bytes, or check throws. Its
        // count is then stored in the slot.
        if (fromIndex + 1 == nodeEnd) {
            check(prefixEnd == (nodes[fromIndex] as Node).length())
            out.writeInt((countsList[fromIndex] as Number).toInt())
        } else {
            val branchOut = TrieWriter()
            // Child offsets are written negated to set them apart from leaf counts, which are not
            // negative.
            out.writeInt((branchOut.size / 4L + branchCpStart).toInt() * -1)
            writeTrieNode(branchCpStart, branchOut, prefixEnd, nodes, fromIndex, nodeEnd, countsList)
            out.writeAll(branchOut)
        }
    } else {
        // Keys differ at this byte: write a select node with one choice per distinct byte.
        var groupCount = 1
        for (i in (fromIndex + 1) until nodeEnd)
            if ((nodes[i - 1] as Node).byteAt(prefixIndex) != (nodes[i] as Node).byteAt(prefixIndex)) groupCount++
        val offsetStart = out.size / 4L + cpstart + 2L + (groupCount shl 1)
        out.writeInt(groupCount)
        out.writeInt(consumed)
        for (i in fromIndex until nodeEnd) {
            val code = (nodes[i] as Node).byteAt(prefixIndex)
            if (i == fromIndex || code != (nodes[i - 1] as Node).byteAt(prefixIndex)) {
                out.writeInt(code.toInt() and 0xFF)
            }
        }
        val branchOut = TrieWriter()
        var start = fromIndex
        while (start < nodeEnd) {
            val code = (nodes[start] as Node).byteAt(prefixIndex)
            var end = nodeEnd
            for (i in (start + 1) until nodeEnd) {
                if (code != (nodes[i] as Node).byteAt(prefixIndex)) {
                    end = i
                    break
                }
            }
            // A group of one key that ends right after this byte stores its count directly. Every
            // other group gets a negated offset to a child node.
            if (start + 1 == end && prefixIndex + 1 == (nodes[start] as Node).length()) {
                out.writeInt((countsList[start] as Number).toInt())
            } else {
                // branchOut grows as each child is written, so each slot points at the start of
                // its own child. All children are appended after every slot.
                out.writeInt((branchOut.size / 4L + offsetStart).toInt() * -1)
                writeTrieNode(offsetStart, branchOut, prefixIndex + 1, nodes, start, end, countsList)
            }
            start = end
        }
        out.writeAll(branchOut)
    }
}


fun findPlaceById(context: Context, id: String): PlaceRecord? {
    return loadPlaces(context).firstOrNull { it.id == id }
}


fun clampToBounds(offset: Long, bounds: Bounds): Long {
    val x = Float.fromBits((offset shr 32).toInt())
    // Example: offset (-5, 30) with left 0, right 100, top 0 and bottom 20 gives (0, 20). A NaN
    // coordinate fails both comparisons and passes through unchanged.
    val clampedX = if (x < bounds.left) bounds.left else if (x > bounds.right) bounds.right else x
    val y = Float.fromBits((offset and 0xffffffffL).toInt())
    val clampedY = if (y < bounds.top) bounds.top else if (y > bounds.bottom) bounds.bottom else y
    return (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
}


fun heightForLines(start: Float, lineHeight: Float, secondLine: Float, lines: Int): Int {
    if (lines != 1) {
        // Int.MAX_VALUE means no line limit and returns Int.MAX_VALUE.
        if (lines != Int.MAX_VALUE) {
            val middle = lines - 2
            val rest = lines - 1
            // Example: lines=4 gives start + secondLine + 2*lineHeight, rounded, and lines=2 gives
            // start + secondLine.
            return Rounding.toNearestInt(
                secondLine * (if (rest <= 1) rest else 1) + (lineHeight * (if (middle < 0) 0 else middle) + start)
            )
        }
        return Int.MAX_VALUE
    }
    return Rounding.toNearestInt(start + secondLine - lineHeight)
}


fun rememberViewTracker(dh: Composer): ViewTracker {
    val view = dh.consume(LocalView) as View
    // The tracker map is shared, so lookup and insert run under its lock, giving one tracker per
    // View.
    val tracker: ViewTracker = synchronized(ViewTracker.trackers) {
        val existing = ViewTracker.trackers[view]
        val tracker = if (existing == null) {
            ViewTracker(view).also { ViewTracker.trackers[view] = it }
        } else existing as ViewTracker
        tracker
    }
    // Using or, not ||, evaluates both changed calls every time. The effect is rebuilt when either
    // value changed or nothing has been remembered yet.
    val changed = dh.changed(tracker) or dh.changed(view)
    var effect = dh.rememberedValue()
    if (changed || effect === Composer.EMPTY) {
        effect = TrackerFunction(tracker, view, 19)
        dh.updateRememberedValue(effect)
    }
    @Suppress("UNCHECKED_CAST")
    ComposeSpacing.register(tracker, effect as (Any?) -> Any?, dh)
    return tracker
}


fun deletePlace(context: Context, id: String) {
    val existing = findPlaceById(context, id)
    // The record is marked deleted while it is still stored. An unknown id marks nothing but still
    // saves the unchanged list and sends both notifications.
    existing?.let { markPlaceDeleted(context, it) }
    val updated = loadPlaces(context).filterTo(ArrayList<PlaceRecord>()) { it.id != id }
    savePlaces(context, updated, changeHere = true)
}


suspend fun runOnPointerScope(pp: PointerScope, nj: PressHandler) {
    ScopeRunner.run(PointerGestureTask(pp, nj, null, 2))
}


fun findParagraphByIndex(paragraphs: List<ParagraphSpan>, index: Int): Int {
    val lastEnd = paragraphs.last().endIndex
    // An index equal to the last paragraph's end maps to the last paragraph. Spans cover
    // [startIndex, endIndex).
    if (index > paragraphs.last().endIndex) {
        Preconditions.fail("Index $index should be less or equal than last line's end $lastEnd")
    }
    if (index == paragraphs.last().endIndex) {
        return paragraphs.size - 1
    }
    var low = 0
    var high = paragraphs.size - 1
    var found = 0
    while (true) {
        if (low > high) {
            found = -(low + 1)
            break
        }
        // Example: spans [0,5) and [5,9) with index 5 test span 0 first, move low to 1, and then
        // find span 1.
        found = (low + high) ushr 1
        val span = paragraphs[found]
        val comparison = if (span.startIndex > index) 1 else if (span.endIndex <= index) -1 else 0
        if (comparison < 0) {
            low = found + 1
            continue
        }
        if (comparison <= 0) break
        high = found - 1
    }
    // A negative result means no span contains the index, such as an index before the first start,
    // and leads to the failure message.
    if (found >= 0 && found < paragraphs.size) {
        return found
    }
    val size = paragraphs.size
    val description = paragraphs.joinToString(transform = ParagraphDescriber(21))
    Preconditions.fail(
        "Found paragraph index $found should be in range [0, $size).\nDebug info: index=$index, paragraphs=[$description]"
    )
    return found
}


fun findParagraphByLineIndex(paragraphs: List<ParagraphSpan>, lineIndex: Int): Int {
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val span = paragraphs[mid]
        val comparison = if (span.startLine > lineIndex) 1 else if (span.endLine <= lineIndex) -1 else 0
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) return mid
        high = mid - 1
    }
    // No span holds the line, so the result is -(insertion point + 1), in the manner of
    // Collections.binarySearch.
    return -(low + 1)
}


fun findParagraphByY(paragraphs: ArrayList<ParagraphSpan>, y: Float): Int {
    // Positions at or above 0 clamp to the first paragraph, and positions at or past the last
    // bottom clamp to the last. Spans cover [top, bottom).
    if (y <= 0f) return 0
    if (y >= paragraphs.last().bottom) return paragraphs.size - 1
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val span = paragraphs[mid]
        val comparison = if (span.top > y) 1 else if (span.bottom <= y) -1 else 0
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) return mid
        high = mid - 1
    }
    return -(low + 1)
}


// Calls block for every non-empty paragraph that overlaps the packed text range.
fun forEachParagraphInRange(paragraphs: ArrayList<ParagraphSpan>, range: Long, block: (ParagraphSpan) -> Unit) {
    // The walk starts at the paragraph containing the range start and stops at the first one
    // starting at or past the range end.
    var index = findParagraphByIndex(paragraphs, TextRanges.startOf(range))
    val size = paragraphs.size
    while (index < size) {
        val span = paragraphs[index]
        if (span.startIndex >= TextRanges.endOf(range)) break
        if (span.startIndex != span.endIndex) block(span)
        index++
    }
}


fun markPlaceDeleted(context: Context, place: PlaceRecord) {
    val remaining = parse(AppPrefs.getPrefs(context).getString("places_deleted", null))
        .filterTo(ArrayList<EditablePlace>()) { it.id != place.id() }
    val type = when (place.kind) {
        PlaceKind.HOME -> "home"
        PlaceKind.OFFICE -> "work"
        else -> "favourite"
    }
    val updated = remaining + EditablePlace(
        place.id(), type, place.name, null, place.lat, place.lon, System.currentTimeMillis(), deleted = true
    )
    // Only the newest 200 deleted entries are kept. Example: 200 stored entries plus this one drop
    // the oldest. The address is not saved for deleted entries.
    AppPrefs.getPrefs(context).edit().putString("places_deleted", updated.takeLast(200).asJson).apply()
}


fun convertToTargetPosition(layout: SelectionLayout, position: Long): Long {
    val source = layout.sourceCoordinates()
    if (source != null) {
        val target = layout.targetCoordinates()
        // The position is converted only when both coordinates exist and are attached. A missing
        // or detached side leaves it unchanged.
        val converted = if (target != null) {
            PackedOffset(if (source.isAttached() && target.isAttached()) source.localPositionOf(target, position) else position)
        } else {
            null
        }
        if (converted != null) {
            return converted.value
        }
    }
    return position
}


fun emptyNamedInsets(index: Int, name: String): NamedInsets {
    // All four inset values are zero, and only the name varies.
    return NamedInsets(InsetValues(0, 0, 0, 0), name)
}


fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
    val type = Bundle::class.java
    // API 34 and above use the typed BundleCompat getter, and older versions use the untyped one.
    // A missing or null list goes to keyNotFound.
    return (
            if (Build.VERSION.SDK_INT >= 34)
                BundleCompat.getParcelableArrayList(bundle, key, type)
            else
                bundle.getParcelableArrayList<Bundle>(key)
            ) ?: BundleHelper.keyNotFound(key)
}


// A stored Int.MIN_VALUE is told apart from a missing key by asking again with another default.
fun getRequiredInt(key: String, bundle: Bundle): Int =
    bundle.getInt(key, Int.MIN_VALUE).let { value ->
        if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE)
            // Example: a stored MIN_VALUE also returns MIN_VALUE on the second query, so it is
            // returned. A missing key returns MAX_VALUE there and goes to keyNotFound.
            BundleHelper.keyNotFound(key)
        value
    }


fun getStringResource(stringRes: Int, dh: Composer): String {
    dh.consume(LocalContext)
    return (dh.consume(LocalResources) as Resources).getString(stringRes)
}


// Intersects a tiny square around the point with the shape.
fun isPointInShape(px: Float, py: Float, shape: Shape): Boolean {
    // The probe square is 0.01 wide, centered on the point.
    val epsilon = 0.005f
    val left = px - epsilon
    val top = py - epsilon
    val right = px + epsilon
    val bottom = py + epsilon
    val probe = PathHelper.create()
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        PathHelper.fail("Invalid rectangle, make sure no value is NaN")
    }
    // An existing RectF on the probe is reused. Otherwise one is created and attached before the
    // rectangle is added to the path.
    var rect = probe.rect
    if (rect == null) {
        rect = RectF()
        probe.rect = rect
    }
    rect.set(left, top, right, bottom)
    probe.path.addRect(probe.rect!!, Path.Direction.CCW)
    val result = PathHelper.create()
    result.combine(shape, probe, 1)
    // A non-empty combined path counts as a hit. Both paths are reset before returning.
    val empty = result.path.isEmpty
    result.reset()
    probe.reset()
    return !empty
}


fun isNullBundleValue(key: String, bundle: Bundle): Boolean =
    bundle.containsKey(key) && bundle.get(key) == null


fun savePlaces(context: Context, places: ArrayList<PlaceRecord>, changeHere: Boolean) {
    val array = JSONArray()
    // The keys written here are the ones loadPlaces reads back.
    for (place in places) array.put(JSONObject()
        .put("id", place.id).put("name", place.name).put("kind", place.kind.name)
        .put("lat", place.lat).put("lon", place.lon).put("address", place.address)
        .put("geofence", place.geofence).put("radius", place.radius)
        .put("updated", place.updated))
    AppPrefs.getPrefs(context).edit().putString("places", array.toString()).apply()
    // The registry is notified on every save. TrafficNotifier runs only when the change came from
    // this device's edit, which deletePlace requests and updatePlaces does not.
    DefaultRegistry.notifyChanged(context, "places changed")
    if (changeHere) TrafficNotifier.send(context, "changed here")
}


fun addResolveItems(menu: ItemsBuilder, context: Context, editable: Boolean, query: CharSequence, selection: Long) {
    // A collapsed selection or an empty query adds nothing. No matching activities also adds
    // nothing, not even separators.
    if (TextRanges.isCollapsed(selection) || query.isEmpty()) return
    val pm = context.packageManager
    @Suppress("UNCHECKED_CAST")
    val activities = DefaultScope.queryActivities(context) as List<ResolveInfo>
    if (activities.isEmpty()) return
    menu.addSeparator()
    for (index in activities.indices) {
        val resolve = activities[index]
        // Each item's id is its position in the activity list. The action receives the context,
        // activity, selection and query.
        val item = TextContextMenuItem(
            ItemIndex(index), resolve.loadLabel(pm).toString(), 0,
            ItemAction(context, resolve, editable, query, selection)
        )
        menu.items.add(item)
    }
    menu.addSeparator()
}


fun loadPlaces(context: Context): List<PlaceRecord> {
    val prefs = AppPrefs.getPrefs(context)
    val raw = prefs.getString("places", null) ?: return emptyList()
    // An entry that does not parse is skipped, so one bad entry hides only itself; a list that
    // does not parse yields an empty list. An unknown kind falls back to OTHER.
    val places = try {
        JSONArray(raw).let { arr ->
            (0 until arr.length()).mapNotNull { index ->
                runCatching { arr.getJSONObject(index).let { obj ->
                    val kind = runCatching {
                        PlaceKind.valueOf(obj.optString("kind", "OTHER"))
                    }.getOrDefault(PlaceKind.OTHER)
                    // Defaults apply when fields are absent: geofence is on for every kind but
                    // OTHER, the radius is 150 and updated is 0.
                    PlaceRecord(
                        obj.getString("id"), obj.getString("name"), kind,
                        obj.getDouble("lat"), obj.getDouble("lon"),
                        obj.optString("address"),
                        obj.optBoolean("geofence", kind != PlaceKind.OTHER),
                        obj.optInt("radius", 150),
                        obj.optLong("updated", 0L)
                    )
                } }.getOrNull()
            }
        }
    } catch (t: Throwable) {
        emptyList()
    }
    // The list is sorted by the first key, and the second key breaks ties.
    return places.sortedWith(compareBy(PlaceSortKey(19), PlaceSortKey(20)))
}


fun updatePlaces(context: Context, editablePlaces: List<EditablePlace>) {
    val merged = loadPlaces(context)
    // The stored deleted list is replaced wholesale by the edits flagged deleted, keeping the last
    // 200.
    AppPrefs.getPrefs(context).edit()
        .putString("places_deleted",
            editablePlaces.filter { it.deleted }.takeLast(200).asJson)
        .apply()
    val kept = editablePlaces.filter { !it.deleted }
    savePlaces(context, kept.mapTo(ArrayList<PlaceRecord>(kept.size)) { edit ->
        val existing = merged.firstOrNull { it.id() == edit.id }
        // Example: a favourite with no existing record and the icon "storefront" becomes STORE.
        val kind = when (edit.type) {
            "home" -> PlaceKind.HOME
            "work" -> PlaceKind.OFFICE
            // Keeps a stored store/other kind, otherwise guesses from the kind name and icon
            else -> existing?.kind?.takeIf { it == PlaceKind.STORE || it == PlaceKind.OTHER }
                ?: if (edit.kind == "STORE" || listOf("shopping_cart", "storefront").contains(edit.icon))
                    PlaceKind.STORE else PlaceKind.OTHER
        }
        // Existing ids are kept. Otherwise a favourite keeps its own id and a new home or work
        // place gets a random UUID. Favourites take the edited label, while the others keep their
        // stored name or fall back to the kind label.
        PlaceRecord(
            existing?.id ?: if (edit.type == "favourite") edit.id else UUID.randomUUID().toString(),
            if (edit.type == "favourite") edit.label else (existing?.name ?: kind.label),
            kind,
            edit.lat, edit.lon,
            edit.address ?: existing?.address ?: "",
            existing?.geofence ?: (kind != PlaceKind.OTHER),
            existing?.radius ?: 150, edit.updated
        )
    }, changeHere = false)
}


/**
 * The defaults report no record support. isRecord is false and the three accessors throw
 * UnsupportedOperationException, so callers that check isRecord first never reach them unless a
 * subclass overrides these methods.
 */
abstract class RecordSupport {
    open fun isRecord(c: Class<*>): Boolean {
        return false
    }

    open fun getRecordAccessor(c: Class<*>, field: Field): Method {
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")
    }

    open fun getRecordConstructor(c: Class<*>): Constructor<*> {
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")
    }

    open fun getRecordComponentNames(c: Class<*>): Array<String> {
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")
    }
}
