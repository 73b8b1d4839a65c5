/*
 * Creates a PrecomputedText.Params.Builder from the given TextPaint, which the caller then
 * configures and builds.
 */
package app.compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
