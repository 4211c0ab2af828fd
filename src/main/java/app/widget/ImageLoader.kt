/*
 * Static helpers for setting an ImageView's picture. One loads any Glide-supported model with
 * placeholder and error drawables; the other sets a drawable resource directly.
 */
package app.widget

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, uriModel: Any?, placeholderResId: Int, errorResId: Int) {
        Glide.with(imageView)
            .load(uriModel)
            .placeholder(placeholderResId)
            .error(errorResId)
            .into(imageView)
    }

    @JvmStatic
    fun setImageResourceId(imageView: ImageView, drawableResId: Int) {
        imageView.setImageResource(drawableResId)
    }
}
