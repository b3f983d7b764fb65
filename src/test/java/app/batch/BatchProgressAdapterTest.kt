/*
 * Checks, under Robolectric, that clicking a bound row of a BatchProgressAdapter built with true
 * turns its inactive batch active.
 */
package app.batch

import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun tapFlipsSelectableBatch() {
        // The batch starts inactive, so the final assertion passes only if the click changes the
        // flag.
        val item = BatchProgressModel("Maths", 1, "B1", false)
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(item))
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binds position 0 to this holder before the click is performed.
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertTrue(item.active)
    }
}
