package com.elvifen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.elvifen.support.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start (see README): opens the manifest's launcher activity against the stand-in server,
 * follows the screens it opens by itself and writes each one to target/screens/NN-Name.png.
 * Not a test (its name escapes surefire's default includes); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Resets Server first, so the screens do not depend on what an earlier test left there.
        Server.reset();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first launcher activity. If the manifest declares none, this throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        // Makes the intent explicit, so getComponent() is non-null on the first pass.
        intent.setClassName(app, launcher.activityInfo.name);

        File dir = new File("target/screens");
        dir.mkdirs();
        // Caps the run at 10 screens, so screens that keep opening each other cannot loop forever.
        // The loop stops early when nothing was started.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs tasks already posted to the main looper, so the drawn frame includes them.
            shadowOf(Looper.getMainLooper()).idle();
            View view = activity.getWindow().getDecorView();
            // Sized from the laid-out decor view: 360dp by 640dp at xhdpi gives 720 by 1280 px. A
            // zero size would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // %02d keeps the files sorted in screen order: 01-..., 02-..., up to 10-....
            try (OutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName())))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Past any splash delay; then the screen it opened, if any.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
