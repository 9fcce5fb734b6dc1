/*
 * A JsonView that installs its own DefaultJsonAdapter at construction and forwards renderer
 * registration and element provider setup to it.
 */
package com.obvaria.jsonview;

import android.content.Context;
import android.util.AttributeSet;

import com.obvaria.jsonview.renderer.Renderer;
import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

@SuppressWarnings("rawtypes")
public class DefaultJsonView extends JsonView {
    private DefaultJsonAdapter mDefaultJsonAdapter;

    public DefaultJsonView(Context context) {
        super(context);
        this.init();
    }

    public DefaultJsonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public DefaultJsonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    /**
     * Every constructor calls this, so the adapter field is set before any public method runs.
     */
    private void init() {
        mDefaultJsonAdapter = new DefaultJsonAdapter();
        this.setAdapter(mDefaultJsonAdapter);
    }

    @SuppressWarnings("unchecked")
    public <VM extends JsonViewModel, VH extends JsonViewHolder<VM>> void registerRender(
            Renderer<VM, VH> renderer) {
        // Uses the stored field, not getAdapter, so it always reaches the adapter created in init.
        mDefaultJsonAdapter.registerRender(renderer);
    }

    public void setElementProvider(ElementProvider provider) {
        // The cast assumes the current adapter is a DefaultJsonAdapter; with no adapter the call
        // does nothing.
        if (this.getAdapter() != null) {
            ((DefaultJsonAdapter) this.getAdapter()).setElementProvider(provider);
        }
    }
}
