/*
 * Compares exactly as DynamicBottomNavOrdering does, by ascending ordering_priority of
 * BottomDynamicNavBar items; null or any other element type makes the cast throw.
 */
package app.velronia.`in`.countrydelight.new_home

import app.velronia.`in`.countrydelight.modules.mini_app.model.MilkTestReportResponse

class DynamicIconNameOrdering : Comparator<Any?> {
    public override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (a as MilkTestReportResponse.BottomDynamicNavBar).ordering_priority,
            (b as MilkTestReportResponse.BottomDynamicNavBar).ordering_priority,
        )
}
