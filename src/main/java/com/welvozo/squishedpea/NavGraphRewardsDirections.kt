/*
 * Wraps the rewards graph action that opens the how-it-works dialog and carries one
 * HowItWorkSections value. The arguments getter decides at runtime how to store that value in the
 * Bundle, based on which interface its class implements. Equality and hashing depend only on that
 * value.
 */
package com.welvozo.squishedpea

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * This class holds the NavDirections for the rewards NavGraph
 */
class NavGraphRewardsDirections private constructor() {
    class ActionToHowItWorkDialog(val sectionType: HowItWorkSections) : NavDirections {
        override val actionId: Int = R.id.action_to_howItWorkDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. If it implements neither, the Bundle comes back empty. Each
                // cast runs only after its check passes, which is why the suppressed warning does
                // not apply.
                if (Parcelable::class.java.isAssignableFrom(HowItWorkSections::class.java)) {
                    result.putParcelable("sectionTypeArg", sectionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HowItWorkSections::class.java)) {
                    result.putSerializable("sectionTypeArg", sectionType as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionToHowItWorkDialog

            if (sectionType != other.sectionType) return false

            return true
        }

        override fun hashCode(): Int {
            return sectionType.hashCode()
        }

        override fun toString(): String {
            // The label uses the Bundle key sectionTypeArg rather than the property name.
            return "ActionToHowItWorkDialog(sectionTypeArg=$sectionType)"
        }
    }

    // Nav Directions factory methods
    companion object {
        fun actionToHowItWorkDialog(sections: HowItWorkSections): NavDirections = ActionToHowItWorkDialog(sections)
    }
}
