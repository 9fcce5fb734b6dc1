/*
 * Keeps the list of JSON view models for a RecyclerView: setViewModels replaces the list, and
 * getItem and getItemCount read from it, so subclasses only create and bind holders.
 */
package com.obvaria.jsonview;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.jsonview.vh.JsonViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class JsonAdapter extends RecyclerView.Adapter<JsonViewHolder<? extends JsonViewModel>> {

    private final List<JsonViewModel> viewModels = new ArrayList<>();

    /**
     * A null or empty collection leaves the list empty.
     */
    void setViewModels(Collection<JsonViewModel> c) {
        viewModels.clear();
        if (c != null && !c.isEmpty()) {
            viewModels.addAll(c);
        }
        // A full refresh is needed because every position may have changed.
        notifyDataSetChanged();
    }

    protected JsonViewModel getItem(int position) {
        return viewModels.get(position);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }
}
