package com.obvaria.jsonview.vh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.jsonview.vm.JsonViewModel;

public abstract class JsonViewHolder<VM extends JsonViewModel> extends RecyclerView.ViewHolder {

    public JsonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(VM viewModel);
}
