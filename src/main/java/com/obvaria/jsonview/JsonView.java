package com.obvaria.jsonview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that shows the rows of a JSON tree, one under the other.
 */
public class JsonView extends RecyclerView {

    public JsonView(Context context) {
        super(context);
        this.init(context);
    }

    public JsonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public JsonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        this.setLayoutManager(new LinearLayoutManager(context));
    }
}
