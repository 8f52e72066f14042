/*
 * Loads a drawable for a Leanback presenter, throwing when the lookup returns null.
 */
package app.extensions

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter as h_2

fun h_2.loadDrawable(context: Context, drawable: Int) = ResourcesCompat.getDrawable(context.resources, drawable, null)!!
