/*
 * Shows each DnsModel as a one-line popup row titled with its mDnsTitle, and hands a tapped row's
 * model to the caller's onClickListener. The adapter keeps no selection state, so every tap is
 * forwarded straight to the caller.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding
import com.cylalix.stream.models.DnsModel

class DnsAdapter(
    private val dnsModelList: List<DnsModel>,
    private val onClickListener: (DnsModel) -> Unit
) : RecyclerView.Adapter<DnsAdapter.DnsViewHolder>() {

    private val tag = DnsAdapter::class.java.simpleName


    inner class DnsViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.titleText.text = dnsModel.mDnsTitle
            binding.rootLayout.setOnClickListener {
                // The model is looked up by the holder's absolute position at tap time rather than
                // taken from the bind argument, so a recycled holder reports the row it shows now.
                onClickListener(dnsModelList[absoluteAdapterPosition])
            }

        }
    }

    override fun getItemCount(): Int {
        return dnsModelList.size
    }

    override fun onBindViewHolder(holder: DnsViewHolder, position: Int) {
        holder.bind(dnsModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsViewHolder {
        val binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DnsViewHolder(binding = binding)
    }
}
