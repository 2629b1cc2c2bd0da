/*
 * Hosts the app's composed screens in a plain FrameLayout. onCreate gives the UiComposer the
 * context, the host view and the resources, then sets content that restyles the window from the
 * current theme on every pass and draws the setup checklist. The menu state connects the action
 * bar's ⋮ item, which sets it to true, to an overflow dialog that is drawn while it is true and
 * dismissed by setting it to false. onResume starts the Android Auto sync and forces a new pass,
 * activity and permission results go to Remembered first, and onDestroy disposes the composer.
 */
package nl.jalleto.commute.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AndroidLocals;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.ComposeScreenRenderer;
import unnamed.CompositionLocals;
import unnamed.Composer;
import unnamed.DynamicColorSwitch;
import unnamed.MutableState;
import unnamed.Remembered;
import unnamed.SetupChecklistLambda;
import unnamed.SetupState;
import unnamed.SuspendTaskDispatcherKt;
import unnamed.ThemeKeys;
import unnamed.ThemeState;
import unnamed.UiComposer;

/** The launcher activity: hosts the app's screens. */
public final class MainActivity extends Activity {
  final UiComposer composer = new UiComposer();
  final SetupState state = new SetupState();
  /** Whether the overflow menu (ComposeScreenRenderer kind 1) is open; its items close it. */
  final MutableState menu = new MutableState(false);
  private MenuItem more;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout host = new FrameLayout(this);
    setContentView(host);
    // The locals are put in before setContent so that the first pass already finds them.
    composer.locals.put(CompositionLocals.localContext, this);
    composer.locals.put(AndroidLocals.LocalView, host);
    composer.locals.put(AndroidLocals.LocalResources, getResources());
    // Made once, outside the content lambda, so every pass calls the same checklist over the same
    // state.
    SetupChecklistLambda root = new SetupChecklistLambda(state, 0, (byte) 0);
    // The theme follows the settings: it is read again on every pass, and the window and action bar take its colours.
    composer.setContent(host, (c, changed) -> {
      ThemeState theme = DynamicColorSwitch.current(this);
      composer.locals.put(ThemeKeys.LOCAL, theme);
      getWindow().getDecorView().setBackgroundColor(theme.colors.background);
      getActionBar().setBackgroundDrawable(new ColorDrawable(theme.colors.background));
      getActionBar().setTitle(colored(getTitle(), theme.colors.text));
      // more stays null until onCreateOptionsMenu has run; after that, each pass recolours the ⋮
      // with the theme's text colour.
      if (more != null) more.setTitle(colored("\u22ee", theme.colors.text));
      root.invoke(c, changed);
      // The overflow menu drops down over the screen while open; back or a touch outside closes it.
      composer.startReplaceableGroup((Boolean) menu.getValue() ? 1 : 2);
      if ((Boolean) menu.getValue()) {
        // Dismissing sets menu to false, so the next pass takes the key 2 branch and draws no
        // dialog.
        composer.dialog(-1, () -> menu.setValue(false));
        new ComposeScreenRenderer(state, this, menu).invoke(Composer.SCOPE, composer, 0);
        composer.close();
      }
      composer.endReplaceableGroup(false);
      return Unit.INSTANCE;
    });
  }

  private static CharSequence colored(CharSequence text, int color) {
    SpannableString span = new SpannableString(text.toString());
    span.setSpan(new ForegroundColorSpan(color), 0, span.length(), 0);
    return span;
  }

  /** The action bar's overflow button (⋮) opens the app's menu. */
  @Override
  public boolean onCreateOptionsMenu(Menu options) {
    // This is the only item added, so onOptionsItemSelected opens the menu without checking the
    // id.
    more = options.add(Menu.NONE, 1, Menu.NONE, colored("\u22ee", DynamicColorSwitch.current(this).colors.text));
    more.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    menu.setValue(true);
    return true;
  }

  /**
   * Task 5: the car state is synced with Android Auto each time the app comes to the front; the screens read
   * settings and permissions when composed, so they are composed again (the checklist).
   */
  @Override
  protected void onResume() {
    super.onResume();
    Function2<Object, Object, Object> task = (scope, completion) ->
        SuspendTaskDispatcherKt.runTask(5, this, (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    CoroutineLauncher.launch(AppScope.INSTANCE, null, task, 3);
    composer.invalidate();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Remembered claims the results it is waiting for; any result it returns false for goes on to
    // Activity's own handling.
    if (!Remembered.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (!Remembered.deliverPermissions(requestCode, permissions, grantResults)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onDestroy() {
    // The composer is disposed before the activity finishes its own teardown.
    composer.dispose();
    super.onDestroy();
  }
}
