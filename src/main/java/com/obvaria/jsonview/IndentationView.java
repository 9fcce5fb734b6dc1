/*
 * Draws one vertical guide line per nesting level and sizes its width to match, so it can pad a
 * row by depth; setDepth sets width to depth times indentation and onDraw strokes a line at each
 * step.
 */
package com.obvaria.jsonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class IndentationView extends View {
    private int depth;
    private int indentation;
    private Paint paint;

    public IndentationView(Context context) {
        super(context);
        this.init(context);
    }

    public IndentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public IndentationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public IndentationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        // setIndentation replaces this default, but the width only changes on the next setDepth.
        indentation = context.getResources().getDimensionPixelSize(R.dimen.json_view_indentation);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
    }

    public void setLineWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setIndentation(int indentation) {
        this.indentation = indentation;
    }

    public void setDepth(int depth) {
        this.depth = depth;
        // Needs layout params already present; depth 3 with indentation 16 px gives width 48.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = this.depth * indentation;
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getMeasuredHeight();
        // Starting at half the stroke width keeps the first line inside the left edge; stroke 1
        // and indentation 16 put lines at 0.5, 16.5 and 32.5.
        float x = this.paint.getStrokeWidth() / 2;
        for (int i = 0; i < this.depth; i++) {
            canvas.drawLine(x, 0f, x, height, this.paint);
            x += indentation;
        }
    }
}
