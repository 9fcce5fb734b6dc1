/*
 * Binds the json_item_layout_directory_stack layout, a RelativeLayout root holding an ImageView
 * ic_arrow and a TextView tv_dir_name. inflate creates the tree, and bind finds ic_arrow, then
 * tv_dir_name. bind passes both, with the root, to the private constructor, or throws a
 * NullPointerException naming whichever id was not found first.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class JsonItemLayoutDirectoryStackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvDirName;

  private JsonItemLayoutDirectoryStackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icArrow, @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsonItemLayoutDirectoryStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsonItemLayoutDirectoryStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the new RelativeLayout itself. With
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.json_item_layout_directory_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsonItemLayoutDirectoryStackBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // If ic_arrow is absent, the block exits before tv_dir_name is searched, so only ic_arrow
    // appears in the message.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new JsonItemLayoutDirectoryStackBinding((RelativeLayout) rootView, icArrow, tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
