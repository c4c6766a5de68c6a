package app.listeners

import android.view.KeyEvent
import android.view.View
import com.welvozo.squishedpea.databinding.FragmentDeliSearchBinding
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment
import com.welvozo.squishedpea.utils.nullSafeString

// kinds 0 and 1 toggle a holder's checkbox, any other kind submits the deli search on Enter.
class ConsentSearchKeyListener2(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnKeyListener {

    /**
     * Kinds 0 and 1 always return false, so the key event keeps propagating after the toggle.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                val viewHolder = this.target as a.a.a.a.b.d.a.d_2.b_2
                return when {
                    // The checkbox is toggled only when this check returns 21; any other result
                    // leaves it unchanged.
                    a.a.a.a.b.b.d_2.a(keyCode, event) != 21 -> false
                    else -> {
                        viewHolder.d0.isChecked = viewHolder.d0.isChecked.not()
                        false
                    }
                }
            }
            1 -> {
                val viewHolder = this.target as a.a.a.a.b.d.a.f_2.b_2
                return when {
                    a.a.a.a.b.b.d_2.a(keyCode, event) != 21 -> false
                    else -> {
                        viewHolder.d0.isChecked = viewHolder.d0.isChecked.not()
                        false
                    }
                }
            }
        }
        return false
    }
}
