// Stand-in for androidx.viewbinding:viewbinding (not served here): the interface every generated
// binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of a layout's views.
 */
public interface ViewBinding {
    /**
     * The outermost view in the associated layout file.
     */
    @NonNull
    View getRoot();
}
