// Stands in for the Compose runtime's Composer (also UiComposer) and for Compose UI's Android host: it runs
// the composable Java for real, keeps remembered slots per group path, and turns nodes and widgets into Views.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Every pass runs the whole content from the root. A group is found again by its key and its
 * occurrence among its siblings; a group not visited in a pass is dropped with its slots, views and
 * dialogs. A state write (or {@link #invalidate}) runs a new pass.
 */
public class Composer {
   /** The one empty-slot marker, whatever name the code reads it under. */
   public static final Object EMPTY = SerializerConstants.defaultSerializer;
   static final int NODE = 125;
   /** The composer running a pass now; states read during it recompose it when written. */
   static Composer current;
   /** The receiver handed to content that takes a layout scope (row, column, flow row ...). */
   public static final Scope SCOPE = new Scope();

   public boolean inserting;
   /** R8 names of inserting and compositionKey (the settings blocks read these). */
   public boolean T;
   public long U;
   public long compositionKey;
   public long compoundKeyHash;
   public final CompositionLocalMap locals = new CompositionLocalMap();

   private final Group root = new Group(0);
   private final ArrayList<Group> groups = new ArrayList<>();
   private final ArrayList<Group> nodes = new ArrayList<>();
   private Group group = root;
   private Function2 content;
   private boolean composing, dirty, disposed;
   private Context context;
   private final Handler main = new Handler(Looper.getMainLooper());

   static final class Group {
      final int key;
      final ArrayList<Object> slots = new ArrayList<>();
      HashMap<String, Group> kids = new HashMap<>();
      HashMap<String, Group> next;
      HashMap<Integer, Integer> seen;
      int cursor, read = -1;
      boolean fresh = true;
      View view;
      ArrayList<View> children;
      Dialog dialog;
      final RestartScope scope = new RestartScope();

      Group(int key) {
         this.key = key;
      }
   }

   // ---- host ----

   /** Composes content into host now, and again whenever a state it read is written. */
   public void setContent(ViewGroup host, Function2 content) {
      context = host.getContext();
      root.view = host;
      this.content = content;
      recompose();
   }

   /**
    * Recomposition runs at once here, on the main thread (posted there when called from another
    * thread), while the Compose runtime's Recomposer waits for the next frame.
    */
   public void invalidate() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         main.post(this::invalidate);
      } else if (content != null && !disposed) {
         recompose();
      }
   }

   private void recompose() {
      if (composing) {
         dirty = true;
         return;
      }
      composing = true;
      Composer outer = current;
      current = this;
      try {
         int passes = 0;
         do {
            dirty = false;
            pass();
         } while (dirty && ++passes < 10);
      } finally {
         composing = false;
         current = outer;
      }
   }

   private void pass() {
      groups.clear();
      groups.add(root);
      group = root;
      root.cursor = 0;
      root.read = -1;
      inserting = T = root.fresh;
      nodes.clear();
      nodes.add(root);
      root.children = new ArrayList<>();
      content.invoke(this, 0);
      reconcile((ViewGroup) root.view, root.children);
      finish(root);
      root.fresh = false;
   }

   /** Drops everything: dialogs are dismissed and remembered scopes cancelled. */
   public void dispose() {
      disposed = true;
      drop(root);
   }

   // ---- groups and slots ----

   private void start(int key) {
      Group parent = group;
      if (parent.next == null) {
         parent.next = new HashMap<>();
         parent.seen = new HashMap<>();
      }
      int n = parent.seen.merge(key, 1, Integer::sum) - 1;
      String id = key + "/" + n;
      Group g = parent.kids.get(id);
      if (g == null) {
         g = new Group(key);
      } else {
         g.fresh = false;
      }
      parent.next.put(id, g);
      g.cursor = 0;
      g.read = -1;
      g.next = null;
      g.seen = null;
      groups.add(g);
      group = g;
      inserting = T = g.fresh;
   }

   private void end() {
      finish(group);
      groups.remove(groups.size() - 1);
      group = groups.get(groups.size() - 1);
      inserting = T = group.fresh;
   }

   private void finish(Group g) {
      HashMap<String, Group> next = g.next != null ? g.next : new HashMap<>();
      for (Map.Entry<String, Group> e : g.kids.entrySet()) {
         if (!next.containsKey(e.getKey())) drop(e.getValue());
      }
      g.kids = next;
      g.next = null;
      g.seen = null;
      while (g.slots.size() > g.cursor) forget(g.slots.remove(g.slots.size() - 1));
   }

   private static void drop(Group g) {
      for (Group kid : g.kids.values()) drop(kid);
      for (Object slot : g.slots) forget(slot);
      if (g.dialog != null) g.dialog.dismiss();
   }

   /**
    * Only coroutine scopes and EffectDisposer slots are released here, whereas Compose calls
    * onForgotten on every forgotten RememberObserver.
    */
   private static void forget(Object slot) {
      if (slot instanceof kotlinx.coroutines.CoroutineScope) {
         CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) slot, null);
      } else if (slot instanceof EffectDisposer) {
         ((EffectDisposer) slot).dispose();
      }
   }

   public void startRestartGroup(int key) {
      start(key);
   }

   public RestartScope endRestartGroup() {
      RestartScope scope = group.scope;
      end();
      return scope;
   }

   public void startReplaceableGroup(int key) {
      start(key);
   }

   public void startGroup(int key) {
      start(key);
   }

   /** Ends a group; true ends a node group and lays out the children it got in this pass. */
   public void endReplaceableGroup(boolean node) {
      if (node) closeNode();
      end();
   }

   public void endGroup(boolean node) {
      endReplaceableGroup(node);
   }

   /** Every body runs: a pass always starts from the root. */
   public boolean shouldExecute(int bit, boolean notSkippable) {
      return true;
   }

   /**
    * This does nothing here, while the Compose runtime's skipToGroupEnd moves past the rest of the
    * group and keeps its slots as they were.
    */
   public void skipToGroupEnd() {
   }

   public void skipCurrentGroup() {
   }

   public Object rememberedValue() {
      Group g = group;
      g.read = g.cursor++;
      return !inserting && g.read < g.slots.size() ? g.slots.get(g.read) : EMPTY;
   }

   /** Writes the slot just read, or the next one when nothing was read (as while inserting). */
   public void updateRememberedValue(Object value) {
      Group g = group;
      int i = g.read >= 0 ? g.read : g.cursor++;
      g.read = -1;
      while (g.slots.size() <= i) g.slots.add(EMPTY);
      Object old = g.slots.set(i, value);
      if (old != value) forget(old);
   }

   public boolean changed(Object value) {
      Object old = rememberedValue();
      if (old != EMPTY && Objects.equals(old, value)) {
         group.read = -1;
         return false;
      }
      updateRememberedValue(value);
      return true;
   }

   public boolean changedInstance(Object value) {
      Object old = rememberedValue();
      if (old == value) {
         group.read = -1;
         return false;
      }
      updateRememberedValue(value);
      return true;
   }

   /** The value provided for local, else the default a local key (a70) carries. */
   public Object consume(Object local) {
      return locals.containsKey(local) || !(local instanceof a70) ? locals.get(local) : ((a70) local).defaultValue;
   }

   public CompositionLocalMap currentCompositionLocalMap() {
      return locals;
   }

   public Object currentLocals() {
      return locals;
   }

   // ---- nodes: the layout nodes the Java emits are Views, kept by path ----

   public void startNode() {
      start(NODE);
   }

   public void createNode(NodeFactory factory) {
      group.view = factory.create(context);
      push(group);
   }

   public void useNode() {
      push(group);
   }

   /** Calls block with the current node and value (node property setters). */
   public void apply(Function2 block, Object value) {
      block.invoke(nodes.get(nodes.size() - 1).view, value);
   }

   private void push(Group g) {
      nodes.get(nodes.size() - 1).children.add(g.view);
      g.children = new ArrayList<>();
      nodes.add(g);
   }

   private void closeNode() {
      Group g = nodes.remove(nodes.size() - 1);
      reconcile((ViewGroup) g.view, g.children);
   }

   private static void reconcile(ViewGroup parent, ArrayList<View> children) {
      for (int i = 0; i < children.size(); i++) {
         View v = children.get(i);
         if (i < parent.getChildCount() && parent.getChildAt(i) == v) continue;
         if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
         parent.addView(v, i);
      }
      while (parent.getChildCount() > children.size()) parent.removeViewAt(children.size());
   }

   // ---- views for widgets: made on first composition, reused after ----

   public Context context() {
      return context;
   }

   public int px(float dp) {
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   /** A leaf view under key, kept by path. */
   public <V extends View> V leaf(int key, Function<Context, V> make) {
      start(key);
      if (group.view == null) group.view = make.apply(context);
      nodes.get(nodes.size() - 1).children.add(group.view);
      V view = (V) group.view;
      end();
      return view;
   }

   /** A container under key that takes the views emitted until {@link #close}. */
   public <V extends ViewGroup> V open(int key, Function<Context, V> make) {
      start(key);
      if (group.view == null) group.view = make.apply(context);
      push(group);
      return (V) group.view;
   }

   public void close() {
      endReplaceableGroup(true);
   }

   public LinearLayout open(int key, int orientation) {
      LinearLayout box = open(key, LinearLayout::new);
      box.setOrientation(orientation);
      return box;
   }

   /** Calls a composable slot (a 2-argument function taking composer and flags), if any. */
   public void call(Object slot) {
      if (slot != null) ((Function2) slot).invoke(this, 0);
   }

   /** Calls a composable slot that takes a layout scope first, if any. */
   public void callScoped(Object slot) {
      if (slot != null) ((kotlin.jvm.functions.Function3) slot).invoke(SCOPE, this, 0);
   }

   public TextView text(CharSequence text) {
      TextView view = leaf(0x7e01, TextView::new);
      if (!text.toString().equals(view.getText().toString())) view.setText(text);
      view.setTextColor(ThemeState.colors(this).text);
      return view;
   }

   /** A clickable container hosting its content up to {@link #close}; onClick is a 0-argument function. */
   public LinearLayout clickable(int key, Object onClick, boolean enabled) {
      LinearLayout box = open(key, LinearLayout.HORIZONTAL);
      box.setEnabled(enabled);
      box.setOnClickListener(onClick == null ? null : v -> ((Function0) onClick).invoke());
      box.setClickable(onClick != null && enabled);
      return box;
   }

   /** A switch, radio button or check box: onChange (a 1-argument function) gets the state the user sets. */
   public <V extends CompoundButton> V check(int key, Function<Context, V> make, CharSequence label, boolean checked, Object onChange) {
      V view = leaf(key, make);
      view.setOnCheckedChangeListener(null);
      if (label != null) view.setText(label);
      ThemeColors colors = ThemeState.colors(this);
      view.setTextColor(colors.text);
      view.setButtonTintList(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}}, new int[] {(int) (colors.a >>> 32), (int) (colors.s >>> 32)}));
      view.setChecked(checked);
      view.setOnCheckedChangeListener((v, on) -> ((Function1) onChange).invoke(on));
      return view;
   }

   /** A text field: the user's edits go to onChange (a 1-argument function), the text kept while typing. */
   public EditText field(String value, Object onChange, boolean singleLine) {
      EditText view = leaf(0x7e02, ctx -> {
         EditText edit = new EditText(ctx);
         edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
               Object listener = edit.getTag();
               if (listener != null) ((Function1) listener).invoke(s.toString());
            }
         });
         return edit;
      });
      view.setSingleLine(singleLine);
      view.setTextColor(ThemeState.colors(this).text);
      view.setHintTextColor((int) (ThemeState.colors(this).s >>> 32));
      view.setTag(null);
      if (!value.equals(view.getText().toString())) view.setText(value);
      view.setTag(onChange);
      return view;
   }

   /** A slider over steps + 2 positions from 0 to max; onMove gets each position, onDone the last. */
   public SeekBar slider(int position, int max, Function1<Integer, ?> onMove, Runnable onDone) {
      SeekBar bar = leaf(0x7e03, SeekBar::new);
      bar.setMax(max);
      bar.setOnSeekBarChangeListener(null);
      if (bar.getProgress() != position) bar.setProgress(position);
      bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar s, int p, boolean user) {
            onMove.invoke(p);
         }

         public void onStartTrackingTouch(SeekBar s) {
         }

         public void onStopTrackingTouch(SeekBar s) {
            if (onDone != null) onDone.run();
         }
      });
      return bar;
   }

   /** A dialog showing the views emitted until {@link #close}; back or outside touch calls onDismiss. */
   public LinearLayout dialog(int key, Runnable onDismiss) {
      start(key);
      Group g = group;
      if (g.dialog == null) {
         LinearLayout box = new LinearLayout(context);
         box.setOrientation(LinearLayout.VERTICAL);
         box.setPadding(px(24), px(20), px(24), px(12));
         g.view = box;
         g.dialog = new Dialog(context);
         g.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ThemeState.colors(this).card));
         g.dialog.setContentView(box);
         g.dialog.show();
      }
      g.dialog.setOnCancelListener(d -> onDismiss.run());
      g.children = new ArrayList<>();
      nodes.add(g);
      return (LinearLayout) g.view;
   }

   /** A row that wraps its children onto more lines, spacing them by space dp. */
   public ViewGroup flow(int key, float space) {
      Flow flow = open(key, Flow::new);
      flow.space = px(space);
      return flow;
   }

   // ---- the runtime's R8 names, as the settings blocks write them ----

   public boolean S(int bit, boolean notSkippable) { return shouldExecute(bit, notSkippable); }
   public void V() { skipToGroupEnd(); }
   public Object P() { return rememberedValue(); }
   public void k0(Object value) { updateRememberedValue(value); }
   public boolean f(Object value) { return changed(value); }
   public boolean h(Object value) { return changedInstance(value); }
   public boolean d(int value) { return changed(value); }
   public boolean changedInt(int value) { return changed(value); }
   public void startReusableNode() { startNode(); }
   public Object j(Object local) { return consume(local); }
   public void b0(int key) { startReplaceableGroup(key); }
   public void p(boolean node) { endReplaceableGroup(node); }
   public void e0() { startNode(); }
   public void k(NodeFactory factory) { createNode(factory); }
   public void n0() { useNode(); }
   public CompositionLocalMap l() { return currentCompositionLocalMap(); }

   public static final class Scope implements qr, gx0, hy1, zc0, s82, LayoutScope, OptionsScope, SegmentedScope, ContentScope {
      public float getDensity() {
         return android.content.res.Resources.getSystem().getDisplayMetrics().density;
      }

      public float getFontScale() {
         return android.content.res.Resources.getSystem().getConfiguration().fontScale;
      }

      /**
       * Here the layout direction is always Ltr, whatever the locale, while in Compose a scope
       * follows the composition's LocalLayoutDirection.
       */
      public LayoutDirection getLayoutDirection() {
         return LayoutDirection.Ltr;
      }
   }

   static final class Flow extends ViewGroup {
      int space;

      Flow(Context context) {
         super(context);
      }

      @Override
      protected void onMeasure(int widthSpec, int heightSpec) {
         int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
         int x = 0, y = 0, line = 0, widest = 0;
         for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams size = child.getLayoutParams();
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, size == null ? -2 : size.width),
                  getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, size == null ? -2 : size.height));
            if (x > 0 && x + child.getMeasuredWidth() > width) {
               x = 0;
               y += line + space;
               line = 0;
            }
            x += child.getMeasuredWidth() + space;
            widest = Math.max(widest, x - space);
            line = Math.max(line, child.getMeasuredHeight());
         }
         setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthSpec),
               resolveSize(y + line + getPaddingTop() + getPaddingBottom(), heightSpec));
      }

      @Override
      protected void onLayout(boolean changed, int l, int t, int r, int b) {
         int width = r - l - getPaddingLeft() - getPaddingRight();
         int x = 0, y = 0, line = 0;
         for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
               x = 0;
               y += line + space;
               line = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(),
                  getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            line = Math.max(line, child.getMeasuredHeight());
         }
      }
   }
}
