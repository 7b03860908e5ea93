package unnamed;

import android.content.Context;

/**
 * Turns a margin in dp into pixels for the screen's density.
 */
public class MarginCalculator {

    public float calculate(int marginDp, Context context) {
        // For example, 16 dp at density 2.0 gives 32.0 px, and at 1.5 gives 24.0 px.
        return marginDp * context.getResources().getDisplayMetrics().density;
    }
}
