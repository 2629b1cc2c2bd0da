package nl.jalleto.commute.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;
import unnamed.AndroidLocals;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.CompositionLocals;
import unnamed.DynamicColorSwitch;
import unnamed.Remembered;
import unnamed.SetupChecklistLambda;
import unnamed.SetupState;
import unnamed.SuspendTaskDispatcherKt;
import unnamed.ThemeKeys;
import unnamed.dh0;

/** The launcher activity: hosts the app's screens. */
public final class MainActivity extends Activity {
  final dh0 composer = new dh0();
  final SetupState state = new SetupState();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout host = new FrameLayout(this);
    setContentView(host);
    composer.locals.put(CompositionLocals.localContext, this);
    composer.locals.put(AndroidLocals.LocalView, host);
    composer.locals.put(AndroidLocals.LocalResources, getResources());
    SetupChecklistLambda root = new SetupChecklistLambda(state, 0, (byte) 0);
    // The theme follows the settings: it is read again on every pass.
    composer.setContent(host, (c, changed) -> {
      composer.locals.put(ThemeKeys.LOCAL, DynamicColorSwitch.current(this));
      return root.invoke(c, changed);
    });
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
    if (!Remembered.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (!Remembered.deliverPermissions(requestCode, permissions, grantResults)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onDestroy() {
    composer.dispose();
    super.onDestroy();
  }
}
