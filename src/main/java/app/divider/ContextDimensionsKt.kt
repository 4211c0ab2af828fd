/*
 * Reads two divider dimensions from theme attributes as pixel sizes, returning 0 when an attribute
 * is unset, and recycles each TypedArray after reading.
 */
package app.divider

import android.content.Context
import com.fondesa.recyclerviewdivider.R

fun Context.getDividerSize(): Int {
  val typedArray = obtainStyledAttributes(intArrayOf(R.attr.c))
  return typedArray.getDimensionPixelSize(0, 0).also {
    typedArray.recycle()
  }
}

fun Context.getDividerInset(): Int {
  val typedArray = obtainStyledAttributes(intArrayOf(R.attr.d))
  return typedArray.getDimensionPixelSize(0, 0).also {
    typedArray.recycle()
  }
}
