package app.parse

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel
import org.json.JSONArray
import org.json.JSONObject

/** Reads a panel's category list (Xtream get_*_categories, OneStream categories/<type>). */
object ResponseParser {
    /**
     * The categories of the answer in its order, each with its place as categoryIndex: a JSON array
     * of category_id and category_name, or an object holding it as "categories"; null when the
     * answer is not such a list.
     */
    @JvmStatic
    fun parse(response: Any?): ArrayList<CategoryModel>? = try {
        val text = (response as? String)?.trim() ?: return null
        // Text starting with "[" is the list itself; anything else must be an object. Text that is
        // not JSON throws and gives null.
        val array = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("categories") ?: return null
        val list = ArrayList<CategoryModel>()
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped. The index is list.size, so indexes stay
            // 0..n-1 with no gaps: [obj, 5, obj] gives 0 and 1.
            val category = array.optJSONObject(i) ?: continue
            // optString gives "" for a missing category_id or category_name.
            list.add(CategoryModel(list.size, category.optString("category_id"), category.optString("category_name")))
        }
        list
    } catch (e: Exception) {
        null
    }
}
