package app.compat;

import android.app.ActivityManager;
import android.graphics.ImageDecoder;

public final class TaskDescriptionCompat {
    public static ActivityManager.TaskDescription createTaskDescription(String label, int primaryColor) {
        return new ActivityManager.TaskDescription(label, 0, primaryColor);
    }

    /**
     * ImageDecoder and setAllocator exist only from Android API level 28.
     */
    public static void configureAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
