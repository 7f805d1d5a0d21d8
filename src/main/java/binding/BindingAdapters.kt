package binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapters used by the generated binding classes.
 */
object BindingAdapters {

    /**
     * Shows the view when visible is true, otherwise removes it from the layout (GONE).
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE, so the hidden view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null listener removes the click handler.
     */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Loads url into the image view. placeholder shows while loading; error (or, when it is null,
     * placeholder) shows when url is null or cannot be loaded.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // Glide shows fallback for a null url and error for a failed load; both get the same
        // drawable here.
        val failure = error ?: placeholder
        // The request follows the view's lifecycle. Calling into(view) again cancels the view's
        // earlier request, so reused rows never show an old image.
        Glide.with(view)
            .load(url)
            .placeholder(placeholder)
            .error(failure)
            .fallback(failure)
            .into(view)
    }
}
