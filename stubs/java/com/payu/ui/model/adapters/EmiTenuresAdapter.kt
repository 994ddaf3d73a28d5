// Stand-in for the PayU SDK (billing service, not rebuilt): the EMI tenure list. Each row shows the
// tenure's text; a tap selects it in the view model.
package com.payu.ui.model.adapters

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.ui.viewmodel.TenureViewModel

class EmiTenuresAdapter(private val context: Context?, internal var list: ArrayList<Parcelable?>?,
                        internal val viewModel: TenureViewModel?) : RecyclerView.Adapter<EmiTenuresAdapter.ViewHolder>() {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
        companion object {
            /** A tap on a row selects its tenure. */
            @JvmStatic
            fun a(adapter: EmiTenuresAdapter, holder: ViewHolder, view: View?) {
                adapter.viewModel?.selectedTenure?.value = adapter.list?.getOrNull(holder.adapterPosition)
            }
        }
    }

    fun setList(list: ArrayList<Parcelable?>?) { this.list = list; notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tenure = list?.get(position)
        holder.text.text = tenure?.toString()
        holder.text.setOnClickListener { viewModel?.selectedTenure?.value = tenure }
    }
}
