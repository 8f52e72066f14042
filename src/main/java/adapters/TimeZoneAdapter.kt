/*
 * Lists time zones from SpinnerModel entries as popup rows and passes a tapped entry to
 * onClickListener. The adapter keeps no selection state of its own.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding
import com.cylalix.stream.models.SpinnerModel

class TimeZoneAdapter(
    private val timeZoneList: List<SpinnerModel>,
    private val onClickListener: (SpinnerModel) -> Unit
) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>() {

    private val tag = TimeZoneAdapter::class.java.simpleName


    inner class TimeZoneViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(spinnerModel: SpinnerModel) {
            // The label joins gmtName and gmttime with a hyphen, so a model with gmtName "GMT" and
            // gmttime "+05:30" reads "GMT-+05:30"; the hyphen is added even when gmttime has its
            // own sign.
            binding.titleText.text = spinnerModel.gmtName + "-" + spinnerModel.gmttime
            binding.rootLayout.setOnClickListener {
                // The entry is looked up by the holder's absolute position at tap time, so the
                // callback gets the entry the row shows now.
                onClickListener(timeZoneList[absoluteAdapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return timeZoneList.size
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        holder.bind(timeZoneList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeZoneViewHolder(binding = binding)
    }
}
