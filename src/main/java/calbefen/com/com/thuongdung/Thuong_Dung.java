/*
 * Toggles a view's visibility with no animation.
 */
package calbefen.com.com.thuongdung;

import android.view.View;

/**
 * Shows and hides a panel such as the dictation home's about panel.
 */
public class Thuong_Dung {

    public static void expand_view(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse_view(View view) {
        // GONE frees the view's layout space, not just its drawing.
        view.setVisibility(View.GONE);
    }
}
