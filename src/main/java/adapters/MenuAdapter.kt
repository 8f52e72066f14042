/*
 * Adapter that lists popup menu titles as plain text rows, one row per string, and reports a
 * tapped row's index to the callback, leaving the caller to map that index back to its own list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding

class MenuAdapter(
    private val menuList: List<String>, private val onClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val tag = MenuAdapter::class.java.simpleName

    override fun getItemCount(): Int = menuList.size

    inner class MenuViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.titleText.text = title

            // The position is read when the row is tapped, so it matches the row's current place
            // in menuList rather than the place it held when it was bound.
            binding.rootLayout.setOnClickListener {
                onClickListener(absoluteAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }
}
