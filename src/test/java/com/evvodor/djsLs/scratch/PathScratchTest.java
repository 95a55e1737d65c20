package com.evvodor.djsLs.scratch;

import android.content.Context;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathScratchTest {
    @Test
    public void scratch() {
        Context c = RuntimeEnvironment.getApplication();
        System.err.println("A " + c.getExternalFilesDir(null));
        System.err.println("B " + c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        System.err.println("C " + Environment.getExternalStorageDirectory());
        System.err.println("D " + ContextCompat.getExternalFilesDirs(c, null)[0]);
    }
}
