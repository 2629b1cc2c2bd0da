/*
 * Drives the app headless under Robolectric with native graphics, so real layout and drawing
 * happen without a device. The single method reads system properties to pick a broadcast, an
 * activity and a tab. It starts the in-process Shizuku server before anything asks for the shell
 * service, then prints the view hierarchy and renders the decor view to a PNG. Every property is
 * optional; with none set, MainActivity opens on its default screen.
 */
package nl.jalleto.commute;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): boots the app from the manifest, opens an activity (MainActivity, or
 * -Dactivity=.car.RouteHandoffActivity), optionally delivers -Dbroadcast=ACTION first, opens the tab -Dtab=Settings, prints the
 * view tree and saves target/screenshot.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    android.content.Context app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    // Started before any broadcast or activity, so code that looks for the shell service finds a
    // running server.
    moe.shizuku.server.ShizukuServer.start(app, true);
    String broadcast = System.getProperty("broadcast", "");
    if (!broadcast.isEmpty()) {
      // Addressed to the app's own package so only its receivers get it; idling the main looper
      // then lets them run before the activity opens.
      app.sendBroadcast(new Intent(broadcast).setPackage(app.getPackageName()));
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
    String name = System.getProperty("activity", ".ui.MainActivity");
    // The activity name is resolved against the package, so it must start with a dot; for example,
    // .ui.MainActivity is appended to the package name.
    String cls = app.getPackageName() + name;
    Intent intent = new Intent().setComponent(new ComponentName(app, cls));
    // setup drives the activity through create, start, resume and visible, so its views exist
    // before anything searches them.
    Activity activity = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
    View root = activity.getWindow().getDecorView();
    String tab = System.getProperty("tab", "");
    if (!tab.isEmpty()) {
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      // Collects views whose text contains the tab label, ignoring case. The first match's parent
      // receives the click, and with no match get(0) throws.
      root.findViewsWithText(found, tab, View.FIND_VIEWS_WITH_TEXT);
      ((View) found.get(0).getParent()).performClick();
      // Idling lets the click's state change take effect before the tree is printed.
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
    print(root, "");
    // Each side is at least 1 because createBitmap rejects a zero size; for example, a 0 by 0 root
    // gives a 1 by 1 image.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The target directory must already exist; try-with-resources closes the stream even if
    // compress throws.
    try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/screenshot.png");
  }

  /**
   * Prints one line per view, indented two spaces per level of depth, with any TextView's text in
   * quotes.
   */
  private static void print(View view, String indent) {
    String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
