/*
 * A one-argument lambda that runs one of five bodies, chosen by caseId, over five captured
 * objects. Case 0 registers a result callback with a registry under a key, delivers any result
 * already waiting, and returns a handle. Case 1 copies layout and focus values into a text field
 * node. Case 2 emits a setup screen's items into a host. Case 3 navigates to a back-stack entry
 * with a slice of a list as seed. The default body draws a text caret.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class DispatchLambda2  implements FunctionOne {
	
  public final byte caseId;
  
  public final Object captured5;
  public final Object captured4;
  public final Object captured3;
  public final Object captured2;
  public final Object captured1;


			
			
   public DispatchLambda2(Object d3data1, Object d3data2, Object d3data3, Object d3data4, Object d3data5, byte caseId) {
     this.caseId = caseId;
     captured1 = d3data1;
     captured2 = d3data2;
     captured3 = d3data3;
     captured4 = d3data4;
     captured5 = d3data5;
   }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
	
    switch (caseId) {
      case 0:
        ResultHolder holder = (ResultHolder) captured1;
        ResultRegistry registry = (ResultRegistry) captured2;
        String str = (String) captured3;
        ResultContract contract = (ResultContract) captured4;
        MutableState2 state1 = (MutableState2) captured5;

        DisposeScope disposeScope = (DisposeScope) obj;

        // The task built over state1 receives every result delivered below; it is registered first
        // so that waiting results can be handed straight to it.
        ResultTask task = new ResultTask(state1, (byte) 0);
        Bundle bundle = registry.bundle;
        // getClass() acts as a null check: a null key throws NullPointerException before anything
        // is registered.
        str.getClass();
        registry.registerKey(str);
        registry.entries.put(str, new RegistryEntry(task, contract));
        LinkedHashMap linkedHashMap = registry.pending;
        // A waiting result is removed before delivery so it is handed over only once. The bundle
        // path below works the same way, but the contract parses the stored value first, and both
        // paths can fire in one call.
        if (linkedHashMap.containsKey(str)) {
          Object obj3 = linkedHashMap.get(str);
          linkedHashMap.remove(str);
          task.onResult(obj3);
        }
        PendingValue pendingResult = (PendingValue) CollectionUtils.getParcelable(bundle, str, PendingValue.class);
        if (pendingResult != null) {
          bundle.remove(str);
          task.onResult(contract.parseResult(pendingResult.pendingKey, pendingResult.pendingValue));
        }
        // The launcher is attached to the holder only after registration; the returned handle
        // wraps the holder with case 0.
        holder.launcher = new ResultLauncher(registry, str, contract);
        return new ResultHandle(holder, (byte) 0);



      case 1:
        ScopeFrame scopeFrame = (ScopeFrame) captured1;
        TextInputSession textInputSession = (TextInputSession) captured2;
        ScreenDensity density = (ScreenDensity) captured3;
        LayoutMode layoutMode = (LayoutMode) captured4;
        Measurer measurer = (Measurer) captured5;

        TextFieldNode node = (TextFieldNode) obj;

        FocusNode focusNode = textInputSession.modifierNode;
        node.scopeFrame = scopeFrame;
        node.density = density;
        node.layoutMode = layoutMode;
        node.measurer = measurer;
        // With no focus node, primary, secondary and modifierState all become null.
        node.primary = focusNode != null ? focusNode.primary : null;
        node.secondary = focusNode != null ? focusNode.secondary : null;
        node.modifierState = focusNode != null ? (ModifierState) FieldAccess.readField(focusNode, FieldKeys.modifierStateKey) : 
		null;
        return unit;


      case 2:
        AppModel model = (AppModel) captured1;
        Context context = (Context) captured2;
        LaunchScope coroutineScope = (LaunchScope) captured3;
        RequestGate requestGate = (RequestGate) captured4;
        SetupState setupState = (SetupState) captured5;

        ComposeHost composeHost = (ComposeHost) obj;
        composeHost.getClass();
        SetupContent setupContent = new SetupContent(model, context, coroutineScope, requestGate, (byte) 0);
        // Items are emitted in this order: setup content, default content, one block per entry of
        // Place.ALL in iteration order, the setup body, then the footer.
        ComposeHost.emit(composeHost, null, new ComposableBlock(-1159669587, true, setupContent), 3);
        ComposeHost.emit(composeHost, null, ResultContract.defaultContent, 3);
        for (Place place : (Iterable<Place>) Place.ALL) {
          ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(place, model, (byte) 6);
          ComposeHost.emit(composeHost, null, new ComposableBlock(-158647427, true, composeSlotLambda), 3);
        }
        ComposeHost.emit(composeHost, null, new ComposableBlock(-69839243, true, new SetupBody(setupState, context)), 3);
        ComposeHost.emit(composeHost, null, ResultContract.footerContent, 3);
        return unit;
      case 3:
        Flag flag = (Flag) captured1;
        ArrayList arrayList = (ArrayList) captured2;
        Counter intRef = (Counter) captured3;
        EntryNavigator navigator = (EntryNavigator) captured4;
        Bundle storedValue = (Bundle) captured5;

        BackStackEntry backStackEntry = (BackStackEntry) obj;
        backStackEntry.getClass();
        // The flag is set first, even when the entry is not in the list.
        flag.handled = true;

        // Example: list [a,b,c,d] with count 1 and entry c at index 2 gives subList(1,3) = [b,c],
        // and count becomes 3, so the next call starts after c. An entry that is not in the list
        // gives an empty seed and leaves count unchanged.
        int indexOf = arrayList.indexOf(backStackEntry);

        List seedList;
        if (indexOf != -1) {
          int i4 = intRef.count;

          int exclusiveEnd = indexOf + 1;
          seedList = arrayList.subList(i4, exclusiveEnd);
          intRef.count = exclusiveEnd;
        } else {
          seedList = EmptyItems.INSTANCE;
        }
        navigator.navigate(backStackEntry.route, storedValue, backStackEntry, seedList);
        return unit;


      default:
        TaskHolder taskHolder = (TaskHolder) captured1;
        OffsetMapper offsetMapper = (OffsetMapper) captured2;
        ScopeFrame frame = (ScopeFrame) captured3;
        TextLayoutHolder layoutHolder = (TextLayoutHolder) captured4;
        StrokeBrush caretBrush = (StrokeBrush) captured5;

        DrawScope drawScope = (DrawScope) obj;
        drawScope.beginLayout();
        // Nothing is drawn when the cursor alpha is exactly 0.
        float cursorAlpha = taskHolder.cursorAlpha.floatValue();
        if (cursorAlpha != 0.0f) {
          // cursor line: centred on the caret's left edge, kept inside the canvas and aligned to pixels
          long selection = frame.selection;
          int caretRunIndex = Fields.UNSET;
          // The high 32 bits of selection are taken as the offset and mapped through offsetMapper.
          int documentRunIndex = offsetMapper.mapOffset((int) (selection >> 32));
          LayoutSnapshot layoutResult = layoutHolder.layoutResult();
          // Without a layout the caret rect is all zeros, so the line runs from top 0 to bottom 0.
          PairValue caretRect = layoutResult != null ? layoutResult.layout.cursorRect(documentRunIndex) : new PairValue(0.0f, 0.0f, 0.0f, 0.0f);
          // The width is 2 converted to pixels, floored and at least 1; for example, 5.25 px
          // floors to 5.
          float caretWidth = (float) Math.floor(drawScope.toPx(2.0f));
          if (caretWidth < 1.0f) {
            caretWidth = 1.0f;
          }
          float f6 = caretRect.left + (caretWidth / 2.0f);
          // The canvas width is the float stored in the high 32 bits of the packed size. Example:
          // width 5 and left 98 on a 100-wide canvas give 100.5, clamped to 97.5.
          float maxX = Float.intBitsToFloat((int) (drawScope.size.getPackedSize() >> 32)) - (caretWidth / 2.0f);
          float pixelX = f6 > maxX ? maxX : f6;
          float half = caretWidth / 2.0f;
          if (!(pixelX < half)) {
            half = pixelX;
          }
          // Odd widths centre on a half pixel and even widths on a whole pixel: width 5 at x 10.3
          // gives 10.5, and width 2 at x 10.3 gives 10.0.
          float alignedX = ((int) (caretWidth) % 2) == 1 ? (float) Math.floor(half) + 0.5f : (float) Math.rint(half);
          // Each end packs x into the high 32 bits and y into the low 32 bits of a long, the same
          // layout as the packed size read above.
          drawScope.drawLine(caretBrush, (((long) Float.floatToRawIntBits(caretRect.top) & 4294967295L) | (((long) Float.floatToRawIntBits(alignedX)) << 32)), (((long) Float.floatToRawIntBits(caretRect.bottom) & 4294967295L) | (((long) Float.floatToRawIntBits(alignedX)) << 32)), caretWidth, cursorAlpha);
        }
        return unit;
    }
  }
}
