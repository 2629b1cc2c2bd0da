package nl.jalleto.commute.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;
import unnamed.AndroidLocals;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.CompositionLocals;
import unnamed.Remembered;
import unnamed.SetupState;
import unnamed.ThemeValues;
import unnamed.b61;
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
    composer.locals.put(b61.a, new ThemeValues((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
    composer.setContent(host, (c, changed) -> {
      ComposeSupport.showSetup(state, (Composer) c, 0);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!Remembered.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    composer.dispose();
    super.onDestroy();
  }
}
