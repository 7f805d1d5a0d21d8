// Stand-in for the data binding adapters library (androidx.databinding:databinding-adapters, not
// served here): the conversion of a colour int where a Drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
