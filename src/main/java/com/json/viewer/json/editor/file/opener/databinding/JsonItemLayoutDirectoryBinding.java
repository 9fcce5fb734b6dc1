/*
 * Binds one row built from json_item_layout_directory: an ImageView, two TextViews and an
 * AppCompatTextView under a LinearLayoutCompat root. bind looks up the four children by id in the
 * order item_icon, tv_date, tv_folder_name, tv_num_files. When several are absent, only the first
 * in that order is named in the NullPointerException it throws.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class JsonItemLayoutDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id tv_num_files must be of
   * that class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNumFiles;

  private JsonItemLayoutDirectoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView itemIcon, @NonNull TextView tvDate, @NonNull TextView tvFolderName,
      @NonNull AppCompatTextView tvNumFiles) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.tvDate = tvDate;
    this.tvFolderName = tvFolderName;
    this.tvNumFiles = tvNumFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JsonItemLayoutDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call creates a fresh view tree. When a parent is given with attachToParent false, the row
   * takes that parent's layout params without being added to it.
   */
  @NonNull
  public static JsonItemLayoutDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.json_item_layout_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsonItemLayoutDirectoryBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // id is reassigned before every lookup so the error path below can name the exact view that
    // was not found.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_num_files;
      AppCompatTextView tvNumFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFiles == null) {
        break missingId;
      }

      return new JsonItemLayoutDirectoryBinding((LinearLayoutCompat) rootView, itemIcon, tvDate,
          tvFolderName, tvNumFiles);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
