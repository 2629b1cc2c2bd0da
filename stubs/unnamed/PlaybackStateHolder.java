// Stands in for androidx.activity's ActivityResultLauncher under the name the Spotify dialog's button takes.
package unnamed;

public interface PlaybackStateHolder {
   void launch(Object input);
}
