/*
 * Draws the rows of the JSON tree through renderers. Renderers are registered up front, their
 * index in the list serves as the view type, and creating and binding each row is handed to the
 * renderer at that index. Rows come from an ElementProvider through JsonAdapter's setViewModels
 * and are read back with getItem.
 */
package com.obvaria.jsonview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obvaria.jsonview.renderer.Renderer;
import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each registered renderer is one view type; a row goes to the first renderer that accepts its
 * view model.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultJsonAdapter extends JsonAdapter {
    private final List<Renderer> mRenderers = new ArrayList<>();

    public <VM extends JsonViewModel, VH extends JsonViewHolder<VM>> void registerRender(
            Renderer<VM, VH> renderer) {
        // Registration order sets priority: when two renderers accept the same view model, the
        // earlier one wins.
        mRenderers.add(renderer);
    }

    /**
     * Replaces the rows with the provider's current elements; null leaves no rows.
     */
    public void setElementProvider(ElementProvider provider) {
        setViewModels(provider == null ? null : provider.getElements());
    }

    @Override
    public int getItemViewType(int position) {
        JsonViewModel viewModel = getItem(position);
        for (int i = 0; i < mRenderers.size(); i++) {
            if (mRenderers.get(i).canRender(viewModel)) {
                // With renderers [A, B] that both accept a row, the row's type is 0 and A draws
                // it.
                return i;
            }
        }
        // A view model that no renderer accepts throws here, so every kind of row needs a
        // registered renderer.
        throw new IllegalStateException("No renderer for " + viewModel.getClass().getName());
    }

    @NonNull
    @Override
    public JsonViewHolder<? extends JsonViewModel> onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        // viewType is the renderer index returned by getItemViewType.
        return mRenderers.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull JsonViewHolder<? extends JsonViewModel> holder,
            int position) {
        ((JsonViewHolder) holder).bind(getItem(position));
    }
}
