/*
 * Layout helpers that report navigation-bar visibility and, in TV mode, replace a Leanback grid's
 * layout manager with a plain RecyclerView one instead of setting its row or column count.
 */
package app.extensions

import android.os.Build
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylalix.stream.utils.AppConfig

fun EditText.isNavigationBarVisible(): Boolean {
    // Below API 23 (M) this always reports false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets).isVisible(WindowInsetsCompat.Type.navigationBars())
    else false

}

fun HorizontalGridView.setHorizontalGridRows(rows: Int = 1) {
    // In TV mode the rows argument is ignored and the grid gets a single-row horizontal
    // LinearLayoutManager.
    if (AppConfig.session.current().isTvMode) this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    else this.setNumRows(rows)
}

fun VerticalGridView.setVerticalGridColumns(columns: Int = 1) {
    // In TV mode the columns value is handed to a vertical GridLayoutManager.
    if (AppConfig.session.current().isTvMode) this.layoutManager = GridLayoutManager(this.context, columns, GridLayoutManager.VERTICAL, false)
    else this.setNumColumns(columns)
}
