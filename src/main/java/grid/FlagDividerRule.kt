/*
 * Picks which grid dividers to draw: the first, second and last follow their flags, and every
 * other divider is drawn.
 */
package grid

import layout.Divider
import layout.Grid

class FlagDividerRule(
    private val showFirst: Boolean,
    private val showSecond: Boolean,
    private val showLast: Boolean
) : DividerRule {
    override fun shouldDraw(grid: Grid, divider: Divider): Boolean {
        return when {
            // The checks run in this order, so a divider that is both first and last takes
            // showFirst.
            divider.isFirst() -> showFirst
            divider.isSecond() -> showSecond
            divider.isLast() -> showLast
            else -> true
        }
    }
}
