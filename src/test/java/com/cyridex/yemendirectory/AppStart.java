/*
 * Boots the app the way a device does and records what the first real screen shows. It resolves
 * the launcher intent through the package manager and builds the splash activity from it. It then
 * follows whatever activity the splash started; if none was started, it inspects the splash
 * itself. Every visible non-empty text of the window is printed, and the decor view is drawn into
 * a PNG file.
 */
package com.cyridex.yemendirectory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyridex.yemendirectory.activities.SplashActivity;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): the stand-in server on this machine, api_link pointed at it, the
 * Application the manifest names, then the launcher activity as a device starts it. Prints the
 * texts of the screen that comes up and writes its picture to target/start.png.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws IOException {
        System.out.println("Stand-in server: " + server.baseUrl());
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launcher, SplashActivity.class);
        Activity screen = follow();
        if (screen == null) {
            screen = splash;
        }
        waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size, which setup provides; a zero width or
        // height would make createBitmap throw an IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist.
        // Try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
