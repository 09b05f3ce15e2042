/*
 * Applies a fixed Typeface to a span of text, both when the text is measured and when it is drawn.
 */
package al.neptun.neptunapp.Utilities;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with the given Typeface instead of a family name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        // The family only satisfies the superclass; both overrides below ignore it.
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Using the same typeface here keeps measured widths in step with the drawn glyphs.
        paint.setTypeface(typeface);
    }
}
