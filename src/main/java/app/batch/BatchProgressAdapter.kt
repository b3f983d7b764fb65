/*
 * Shows batch progress entries as checkable text rows in a RecyclerView. The adapter holds its own
 * item list and one optional callback, and hands that callback to each row when it binds. In
 * selectable mode, a tap flips the model's active flag, updates the check mark and reports the new
 * state with the title. Otherwise, a tap reports the row's position, title, course id and batch
 * code.
 */
package app.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.kevin.gnfgm.R

class BatchProgressAdapter(private val selectable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private var items: ArrayList<BatchProgressModel> = ArrayList(0)

    private var listener: Callback? = null

    override fun getItemCount(): Int = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // Copies into the adapter's own list, so later changes to the caller's list show only
        // after another setItems call.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_user_profile_batch_item,
                parent,
                false
            ),
            selectable
        )
    }

    fun setCallback(callback: Callback) {
        this.listener = callback
        // Rows capture the listener at bind time, so rebinding is what lets rows already on screen
        // use the new callback.
        notifyDataSetChanged()
    }

    interface Callback {
        fun onItemAction(position: Int, title: String, userCourseId: Int, batchCode: String)
        fun onStatusChanged(active: Boolean, message: String)
    }
}

class BatchProgressViewHolder(itemView: View, private val selectable: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.Callback?) {
        // The inflated row layout's root must be a CheckedTextView, or this cast throws.
        val view = itemView as CheckedTextView
        view.text = item.title
        view.isChecked = item.active
        view.setOnClickListener {
            if (selectable) {
                // The shared model is changed in place, so the toggled state survives rebinding
                // after scrolling.
                item.active = !item.active
                view.isChecked = item.active
                listener?.onStatusChanged(item.active, item.title)
            } else {
                // layoutPosition is read when the tap happens, so it reflects where the row is at
                // that moment.
                listener?.onItemAction(layoutPosition, item.title, item.userCourseId, item.batchCode)
            }
        }
    }
}
