/*
 * Holds AppColors.textSecondary as a constant in a class that cannot be instantiated.
 */
package ij;

import colors.AppColors;

/** App colours under their compiled name. */
public final class a_2 {
    public static final long H = AppColors.textSecondary;

    private a_2() {
    }
}
