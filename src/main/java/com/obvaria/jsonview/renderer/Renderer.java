package com.obvaria.jsonview.renderer;

import android.view.ViewGroup;

import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

/**
 * Makes the view holders for the rows it accepts.
 */
public interface Renderer<VM extends JsonViewModel, VH extends JsonViewHolder<VM>> {

    boolean canRender(JsonViewModel viewModel);

    VH createViewHolder(ViewGroup parent);
}
