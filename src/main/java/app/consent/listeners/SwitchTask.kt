package app.consent.listeners

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvozo.squishedpea.databinding.FragmentAllClippedCouponsBinding
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorBinding
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.save.view.AllCouponsFragment
import com.welvozo.squishedpea.utils.nullSafeString
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one of several unrelated actions chosen by taskId, each with its own payload type. A
 * payload whose type does not match its taskId fails the cast with ClassCastException. The
 * branches of library and SDK tasks stand in VendorSwitchTask.
 */
class SwitchTask(val taskId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            20 -> {
                val methodSelectorFragment = payload as MethodSelectorFragment
                val viewPager = (methodSelectorFragment.binding as FragmentMethodSelectorBinding).viewPager
                // A saved tab wins; otherwise the tab follows the current method.
                val savedTab = methodSelectorFragment.viewModel().selectedTab
                // 2 is the fallback tab, used when no tab is saved and the ordinal is 0 or outside
                // 0..2.
                var tab = 2
                if (savedTab != null) {
                    tab = savedTab
                } else {
                    val ordinal = methodSelectorFragment.viewModel().currentMethod().ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                tab = 0
                            }
                        } else if (nullSafeString(methodSelectorFragment.navArgs().source) !=
                            "switch_to_pickup_from_delivery_confirmation"
                        ) {
                            methodSelectorFragment.selectMethod(methodSelectorFragment.pendingMethod)
                            tab = 1
                        } else {
                            tab = 0
                        }
                    }
                }
                // The page is set before updateTabs() so the tab bar reflects the chosen page.
                viewPager.currentItem = tab
                methodSelectorFragment.updateTabs()
            }
            22 -> {
                val allCouponsFragment = payload as AllCouponsFragment
                val layoutManager = (allCouponsFragment.binding as FragmentAllClippedCouponsBinding).rvCoupons
                    .layoutManager
                val manager = layoutManager as LinearLayoutManager
                // -1 means no item is fully visible.
                val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
                // The top count shows only while the list is at its start.
                val countView: View = (allCouponsFragment.binding as FragmentAllClippedCouponsBinding).tvCouponsCountTop
                // Position 0 and the -1 case both keep the count visible, so it hides only once
                // the list has scrolled past its first item.
                countView.visibility = if (firstVisible > 0) View.GONE else View.VISIBLE
            }
        }
    }

}
