package com.dravoza.wantech.qariabdulwadoodofflinequran;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app's launcher activity in Robolectric, its host here, and writes the screen as it
 * shows to target/listen.png. Run it with: mvn -B test -Dtest=ListenLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListenLauncher {
    @Test
    public void start() throws Exception {
        // setup() runs the activity up to resume, so the decor view has a laid-out width and
        // height for the bitmap.
        View screen = Robolectric.buildActivity(ListenActivity.class).setup().get()
                .getWindow().getDecorView();
        // NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if target does
        // not exist.
        File png = new File("target/listen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }
}
