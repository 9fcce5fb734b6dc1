/*
 * Binds one row from json_item_layout_files: an ImageView, a RadioButton, three TextViews
 * (tv_date, tv_file_name and tv_size) and the RelativeLayout root, which is exposed both through
 * getRoot and as rlFileRoot. bind finds the five children in order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes them to the private
 * constructor.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class JsonItemLayoutFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RadioButton rgSelected;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlFileRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  private JsonItemLayoutFilesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIcon,
      @NonNull RadioButton rgSelected, @NonNull RelativeLayout rlFileRoot, @NonNull TextView tvDate,
      @NonNull TextView tvFileName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.rgSelected = rgSelected;
    this.rlFileRoot = rlFileRoot;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsonItemLayoutFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsonItemLayoutFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; addView below attaches when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.json_item_layout_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsonItemLayoutFilesBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.rg_selected;
      RadioButton rgSelected = ViewBindings.findChildViewById(rootView, id);
      if (rgSelected == null) {
        break missingId;
      }

      // rlFileRoot is the root itself, taken by cast rather than by findChildViewById, which
      // searches only below the root. The cast throws ClassCastException for a non-RelativeLayout
      // root before tv_date is looked up.
      RelativeLayout rlFileRoot = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new JsonItemLayoutFilesBinding((RelativeLayout) rootView, itemIcon, rgSelected,
          rlFileRoot, tvDate, tvFileName, tvSize);
    }
    // Example: with item_icon and rg_selected present but tv_size absent, the last break leaves id
    // at R.id.tv_size, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
