/*
 * Runs MainActivity in Robolectric with native graphics on a 360 by 640 dp mdpi screen, idles it
 * for a while and draws its window into a PNG. It asserts nothing, so it fails only if the
 * activity or the file write throws.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.solnevo.wapp.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Robolectric as the app's host: starts MainActivity as Android would, lets it run for a few
 * seconds and saves a picture of its window to target/main-activity.png. The README's run command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchMainActivity {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 rounds of draining the main looper and sleeping 30 ms give about three seconds for
        // network answers and images to arrive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        View window = activity.getWindow().getDecorView();
        // At mdpi one dp is one pixel, so 360 by 640 pixels matches the configured screen.
        window.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 360, 640);
        Bitmap picture = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // Written relative to the working directory; the target directory must already exist or
        // the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/main-activity.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
