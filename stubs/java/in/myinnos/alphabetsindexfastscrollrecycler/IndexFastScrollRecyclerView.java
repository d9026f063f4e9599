// Stand-in for AlphabetIndex-Fast-Scroll-RecyclerView (in.myinnos:alphabetsindexfastscrollrecycler),
// which no registry serves here. A RecyclerView with an index bar down its right edge: the bar lists
// the sections of the adapter (a SectionIndexer), and touching a letter scrolls to its section.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * While the bar is held, this stub only scrolls to the touched section and draws no enlarged
 * preview of that section's letter. The library shows such a preview unless it is turned off with
 * setPreviewVisibility(false).
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;

    private float indexBarWidthDp = 20f;
    private boolean indexBarVisible = true;
    private boolean touchingBar = false;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        barPaint.setColor(0x40000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setIndexbarWidth(float widthDp) {
        indexBarWidthDp = widthDp;
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    private Object[] getSections() {
        if (getAdapter() instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) getAdapter()).getSections();
            if (sections != null) return sections;
        }
        return new Object[0];
    }

    private boolean updateBarRect() {
        Object[] sections = getSections();
        if (!indexBarVisible || sections.length == 0) {
            barRect.setEmpty();
            return false;
        }
        float lineHeight = textPaint.getTextSize() * 1.4f;
        float height = Math.min(getHeight(), lineHeight * sections.length);
        float width = Math.max(indexBarWidthDp * density, textPaint.getTextSize() * 1.5f);
        float top = (getHeight() - height) / 2;
        barRect.set(getWidth() - width, top, getWidth(), top + height);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!updateBarRect()) return;

        Object[] sections = getSections();
        canvas.drawRect(barRect, barPaint);
        float step = barRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            float baseline = barRect.top + step * i + (step + textPaint.getTextSize()) / 2 - textPaint.descent() / 2;
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(), baseline, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handleBarTouch(event)) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && updateBarRect()
                && barRect.contains(event.getX(), event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean handleBarTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (updateBarRect() && barRect.contains(event.getX(), event.getY())) {
                    touchingBar = true;
                    scrollToSectionAt(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchingBar) {
                    scrollToSectionAt(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchingBar) {
                    touchingBar = false;
                    return true;
                }
                return false;
            default:
                return touchingBar;
        }
    }

    private void scrollToSectionAt(float y) {
        Object[] sections = getSections();
        if (sections.length == 0 || !(getAdapter() instanceof SectionIndexer)) return;
        int section = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (position < 0) return;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
