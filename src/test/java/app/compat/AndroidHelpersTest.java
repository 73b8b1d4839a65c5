/*
 * Runs under Robolectric to check three helpers against Android framework classes. A task
 * description must carry the label and colour it was made with, and a precomputed-text params
 * builder must keep the given paint. configureAllocator must set a decoder's allocator to software
 * during an image decode.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.text.TextPaint;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
    @Test
    public void createTaskDescriptionCarriesLabelAndColour() {
        // The colour goes in and is checked back as the same int.
        ActivityManager.TaskDescription description = TaskDescriptionCompat.createTaskDescription("Maps", 0xFF3366CC);
        assertEquals("Maps", description.getLabel());
        assertEquals(0xFF3366CC, description.getPrimaryColor());
    }

    @Test
    public void createParamsBuilderBuildsParamsWithThePaint() {
        TextPaint paint = new TextPaint();
        // assertSame, not assertEquals, so the params must hold the very same paint object.
        assertSame(paint, PrecomputedTextHelper.createParamsBuilder(paint).build().getTextPaint());
    }

    @Test
    public void configureAllocatorMakesTheDecoderSoftware() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 bitmap compressed to PNG gives real image bytes for the decoder.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A one-element array lets the lambda store a value; the starting -1 fails the check if
        // the listener never runs.
        int[] allocator = {-1};
        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())),
                (decoder, info, source) -> {
                    TaskDescriptionCompat.configureAllocator(decoder);
                    allocator[0] = decoder.getAllocator();
                });
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);
        // The width confirms that the decode still finished after the allocator change.
        assertEquals(4, bitmap.getWidth());
    }
}
