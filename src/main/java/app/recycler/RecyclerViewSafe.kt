/*
 * Notifies a RecyclerView's whole adapter, deferring through post while a layout pass is running;
 * without an adapter it does nothing.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.safeNotifyAll() {
    val adapter = this.adapter ?: return
    if (this.isComputingLayout) {
        post {
            notifyAdapter(adapter)
        }
    } else {
        adapter.notifyDataSetChanged()
    }
}

private fun notifyAdapter(adapter: RecyclerView.Adapter<*>) {
    adapter.notifyDataSetChanged()
}
