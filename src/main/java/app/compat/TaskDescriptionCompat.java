/*
 * Two static wrappers around Android framework calls. One builds an
 * ActivityManager.TaskDescription with a label, no icon resource (Resources.ID_NULL) and a primary
 * color. The other sets an ImageDecoder to decode into software memory.
 */
package app.compat;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.ImageDecoder;

public final class TaskDescriptionCompat {
    public static ActivityManager.TaskDescription createTaskDescription(String label, int primaryColor) {
        return new ActivityManager.TaskDescription(label, Resources.ID_NULL, primaryColor);
    }

    public static void configureAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
