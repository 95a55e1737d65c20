/*
 * Launches the login activity under Robolectric against a running CloudServer, sizes its window to
 * 1366×768 to match the configured qualifier, and records what is on screen in two forms. collect
 * walks the view tree depth first and keeps the visible texts. A Canvas then renders the tree into
 * a PNG, and both the PNG and the text list are written to a target folder. Nothing is asserted.
 * NATIVE graphics mode is what lets draw produce real pixels.
 */
package com.evvodor.djsLs.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.support.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.cloud.CloudServer;

/**
 * The start (README, "## Start"), not part of the normal test run: does the host's part and no more.
 * Brings up the merchant-cloud stand-in (stubs/servers) and points the app at it, launches the
 * launcher LoginActivity under Robolectric with the manifest's Application (BaseApp), prints the
 * texts on screen (also to target/login-screen.txt) and writes the screen to target/login-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScreenStarter {

    @Test
    public void start() throws Exception {
        CloudServer cloud = AppSession.startCloud();
        try {
            // setup() takes the activity through create, start and resume, so the login layout is
            // inflated before it is measured.
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out with exact specs gives every view a real size before
            // drawing. At mdpi one dp is one pixel, so 1366×768 pixels match the w1366dp-h768dp
            // qualifier.
            root.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1366, 768);

            List<String> texts = new ArrayList<>();
            collect(root, texts);
            File out = new File("target");
            // The result of mkdirs is ignored, and an existing folder is fine.
            out.mkdirs();
            StringBuilder sb = new StringBuilder("Login screen (cloud stand-in at " + cloud.getBaseUrl() + "):\n");
            for (String t : texts) {
                sb.append("  ").append(t).append('\n');
            }
            Bitmap bitmap = Bitmap.createBitmap(1366, 768, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(out, "login-screen.png");
            try (OutputStream os = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            sb.append("Screen written to ").append(png.getPath()).append('\n');
            Files.write(new File(out, "login-screen.txt").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(sb);
        } finally {
            cloud.stop();
        }
    }

    /** Shown texts (and hints of empty fields), in layout order. */
    private static void collect(View v, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree, so none of its children
        // are collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            // An empty EditText is reported by its hint in brackets, so a hint X shows as "[X]".
            if (text.length() == 0 && v instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            // Views with no text and no usable hint add nothing.
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are visited in index order, so the list follows the order of the view tree. An
        // EditText is not a ViewGroup, so it ends the recursion.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }
}
