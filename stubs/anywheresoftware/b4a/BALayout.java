// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at its left, top,
// width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(exactly(lp.width, width), exactly(lp.height, height));
        }
        setMeasuredDimension(width, height);
    }

    private static int exactly(int size, int parent) {
        return MeasureSpec.makeMeasureSpec(size < 0 ? parent : size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + child.getMeasuredWidth(),
                    lp.topMargin + child.getMeasuredHeight());
        }
    }

    /** Margin params, so that other view groups keep the position when they convert them. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            leftMargin = left;
            topMargin = top;
        }
    }
}
