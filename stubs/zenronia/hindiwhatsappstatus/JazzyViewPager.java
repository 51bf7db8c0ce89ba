/*
 * Small replacement for the third-party JazzyViewPager library (no registry here serves it),
 * written from this app's callers: a ViewPager that remembers which object each position shows,
 * so an adapter can find the page to remove, and that turns the two pages in view about their
 * vertical axis while it scrolls when the FlipHorizontal effect is set.
 */
package zenronia.hindiwhatsappstatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {
    /**
     * Only two effects exist here; the real library also offers others, such as Tablet and cube
     * turns.
     */
    public enum TransitionEffect {
        Standard, FlipHorizontal
    }

    private TransitionEffect mEffect = TransitionEffect.Standard;
    private final HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    /** The child view that shows the object set for this position, or null when none does. */
    public View findViewFromObject(int position) {
        Object obj = mObjs.get(position);
        PagerAdapter adapter = getAdapter();
        for (int i = 0; obj != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, obj)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mEffect == TransitionEffect.FlipHorizontal) {
            // The left page turns away over the first half of the scroll and the right page turns
            // in over the second half; both are held in place while they turn.
            View left = findViewFromObject(position);
            View right = findViewFromObject(position + 1);
            if (left != null) {
                left.setVisibility(offset < 0.5f ? VISIBLE : INVISIBLE);
                left.setTranslationX(offsetPixels);
                left.setRotationY(180 * offset);
            }
            if (right != null) {
                right.setVisibility(offset >= 0.5f ? VISIBLE : INVISIBLE);
                right.setTranslationX(offsetPixels - getWidth() - getPageMargin());
                right.setRotationY(-180 * (1 - offset));
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
