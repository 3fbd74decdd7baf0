/*
 * Pairs each roast's label resource with a water adjustment: MEDIUM 0.8, DARK 1.0.
 */
package unnamed

import com.mellato.android.coffeedriptimer.R

enum class RoastOfBeans(val label: Int, val adjustWaterAmount: Double) {
    MEDIUM(R.string.medium_roast, 0.8),
    DARK(R.string.dark_roast, 1.0)
}
