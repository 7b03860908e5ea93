/*
 * Starts the e-care server and builds MainActivity through Robolectric. Host then runs services
 * and the main looper until they are quiet. Next, the decor view is laid out at 480 by 800, and
 * every shown text view is printed depth first. Last, the same view is drawn into a bitmap and
 * saved as a PNG under target/start.
 */
package com.landeto.ecare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ecareserver.EcareServer;

/**
 * The app's start (not a test; the README's start command runs it): the e-care server stand-in,
 * then LandetoApplication and MainActivity in Robolectric with the host's part played by Host.
 * It prints what the screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        // The server comes up first so that requests the activity makes during setup can be
        // answered.
        EcareServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns once 1.5 s pass with no service run and no looper work, or after 30 s in all, so
        // that answered data is on screen.
        Host.settle(1500, 30000);

        View screen = activity.getWindow().getDecorView();
        // Measures and lays out the tree at exactly 480 by 800 pixels, the same size as the bitmap
        // below, so that every view has bounds before it is printed and drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        System.out.println("The screen shows:");
        print(screen);

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png").getAbsoluteFile();
        // Creates target/start when it is missing; an existing directory is left as it is.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /**
     * Walks the view tree depth first. A view that is not shown is skipped together with its whole
     * subtree. Each TextView becomes one line, for example a disabled login button prints as:
     * button login_button: "Login" [disabled].
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // EditText and Button both extend TextView, so they are told apart first, and anything
            // else prints as text.
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            // A view with no id prints no name; otherwise its resource entry name is printed, for
            // example login_username.
            String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            String hint = textView.getHint() == null ? "" : " (hint: " + textView.getHint() + ")";
            String state = view.isEnabled() ? "" : " [disabled]";
            System.out.println("  " + kind + id + ": \"" + textView.getText() + "\"" + hint + state);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
