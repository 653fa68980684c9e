package app.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Taps as a user does: finds the text (or, for an image, its description) where it shows on the
 * screen, then clicks the nearest view around it that takes taps, which is the view a finger on
 * that text reaches.
 */
public final class Tap {
    private Tap() {}

    public static void on(View root, String label) {
        View view = find(root, label);
        if (view == null) throw new AssertionError("\"" + label + "\" is not shown");
        while (!view.isClickable()) {
            if (!(view.getParent() instanceof View)) throw new AssertionError("\"" + label + "\" takes no tap");
            view = (View) view.getParent();
        }
        assertTrue("\"" + label + "\" takes no tap", view.performClick());
    }

    /** The first view under root that shows the label on screen, or null. */
    public static View find(View root, String label) {
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) return null;
        CharSequence shown = root instanceof TextView ? ((TextView) root).getText() : root.getContentDescription();
        if (shown != null && label.contentEquals(shown)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
