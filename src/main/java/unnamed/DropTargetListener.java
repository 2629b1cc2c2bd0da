/*
 * Adapts drag-and-drop callbacks to a text editor node. Enter, exit and end events go to their
 * handler objects. onDragMoved moves the caret to the pointer position, and onDrop joins the text
 * of every clip item with newlines and puts it in place of the current selection. The editor is
 * reached through the node held by the drop and move handlers, so those handlers must point at the
 * editor that receives the text.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DropTargetListener implements DropTarget {
    public final DropHandler dropHandler;
    public final DragHandler startHandler;
    public final DragHandler enterHandler;
    public final DragHandler moveHandler;
    public final DragHandler exitHandler;
    public final DragHandler endHandler;

    public DropTargetListener(DragHandler startHandler, DropHandler dropHandler, DragHandler enterHandler, DragHandler moveHandler, DragHandler exitHandler, DragHandler endHandler) {
        this.startHandler = startHandler;
        this.dropHandler = dropHandler;
        this.enterHandler = enterHandler;
        this.moveHandler = moveHandler;
        this.exitHandler = exitHandler;
        this.endHandler = endHandler;
    }

    @Override
    public final void onDragStarted(DropEvent dragEvent) {
    }

    @Override
    public final boolean onDrop(DropEvent event) {
        this.startHandler.handle(event);

        DragEvent ev = event.dragEvent;
        ClipData data = ev.getClipData();
        ev.getClipDescription();

        // The drag state is finished and cleared before any text is inserted, so the editor leaves
        // drag mode even when the clip holds no text.
        TextEditorNode editor = this.dropHandler.node;
        editor.finishDrag();
        editor.selectionState.clearDragging();

        String text = null;

        // The first pass only checks whether any item carries text. If none does, text stays null
        // and nothing is inserted, although the drop still returns true.
        int n = data.getItemCount();
        boolean hasText = false;
        for (int i = 0; i < n; i++) {
            hasText = (hasText || data.getItemAt(i).getText() != null);
        }

        if (hasText) {
            StringBuilder sb = new StringBuilder();
            boolean appended = false;
            int count = data.getItemCount();
            // Items without text are skipped, and a newline goes only between appended items. For
            // example, items "a", null and "b" give "a\nb".
            for (int i = 0; i < count; i++) {
                CharSequence item = data.getItemAt(i).getText();
                if (item != null) {
                    if (appended) sb.append("\n");
                    sb.append(item);
                    appended = true;
                }
            }
            text = sb.toString();
        }

        // Focus is requested even when the drop inserts nothing.
        ComposeSpacing.requestFocus(editor);
        // If the dropped data has no text, nothing is inserted
        if (text != null) {
            TextEditing.replaceSelection(editor.textState, text, false, false, 30);
        }
        return true;
    }

    @Override
    public final void onDragEntered(DropEvent event) {
        this.enterHandler.handle(event);
    }

    @Override
    public final void onDragExited(DropEvent event) {
        this.exitHandler.handle(event);
    }

    @Override
    public final void onDragMoved(DropEvent event) {
        DragEvent ev = event.dragEvent;
        float xPos = ev.getX();
        float yPos = ev.getY();

        // Packs both coordinates into one long, x's raw float bits in the high 32 bits and y's in
        // the low 32. The mask on y keeps a negative bit pattern from sign-extending into the x
        // half. For example, x = 1.0f (0x3F800000) and y = 0.0f give 0x3F80000000000000.
        long off = (Float.floatToRawIntBits(yPos) & 0xFFFFFFFFL) |
                (((long) Float.floatToRawIntBits(xPos)) << 32);

        TextEditorNode editor = this.moveHandler.node;
        Coordinates layoutCoordinates = editor.layoutState.coordinates();

        // The packed position is converted to local coordinates only when layout coordinates exist
        // and are attached; otherwise the event's own position is used unchanged.
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            off = layoutCoordinates.toLocal(off);
        }

        int newOffset = editor.layoutState.offsetAt(off, true);

        // A negative offset leaves the selection unchanged, but the cursor handle below is still
        // moved to the pointer.
        if (newOffset >= 0) {
            // A collapsed range at the offset places the caret without selecting text.
            editor.textState.setSelection(Checks.range(newOffset, newOffset));
        }

        editor.selectionState.updateHandle(HandleKind.Cursor, off);
    }

    @Override
    public final void onDragEnded(DropEvent event) {
        this.endHandler.handle(event);
    }
}
