/*
 * Small replacement for the third-party JazzyViewPager library's page wrapper (no registry here
 * serves that library): a FrameLayout whose first child is the page object. The display screens'
 * adapters test for this type in isViewFromObject.
 */
package zenronia.hindiwhatsappstatus;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Draws no outline, unlike the library's container, which paints one around each page.
 */
public class OutlineContainer extends FrameLayout {
    public OutlineContainer(Context context) {
        super(context);
    }
}
