// Stand-in for the data binding adapters library (androidx.databinding:databinding-adapters, not
// served here): the android:background adapter of View.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // Calls setBackground on every API level. The library falls back to setBackgroundDrawable
        // below API 16, where setBackground does not exist.
        view.setBackground(drawable);
    }
}
