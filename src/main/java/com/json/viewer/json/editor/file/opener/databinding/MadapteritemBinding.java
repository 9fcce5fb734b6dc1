/*
 * Binds the madapteritem layout, a LinearLayout row with two text views, three image views and a
 * RelativeLayout, to typed fields. Both inflate methods pass the new root to bind, and bind can
 * also take an already inflated root. bind looks up each child by ID and builds the holder only
 * when all six are found.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class MadapteritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView appicon;

  @NonNull
  public final AppCompatImageView favouriteFiles;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final RelativeLayout versionLinear;

  private MadapteritemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull AppCompatImageView appicon, @NonNull AppCompatImageView favouriteFiles,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatImageView menu,
      @NonNull RelativeLayout versionLinear) {
    this.rootView = rootView;
    this.appName = appName;
    this.appicon = appicon;
    this.favouriteFiles = favouriteFiles;
    this.fileSize = fileSize;
    this.menu = menu;
    this.versionLinear = versionLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadapteritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadapteritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params and attaching happens below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.madapteritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadapteritemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the child that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the exception below; returning inside it
    // is the only other exit.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appicon;
      AppCompatImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.favourite_files;
      AppCompatImageView favouriteFiles = ViewBindings.findChildViewById(rootView, id);
      if (favouriteFiles == null) {
        break missingId;
      }

      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.version_linear;
      RelativeLayout versionLinear = ViewBindings.findChildViewById(rootView, id);
      if (versionLinear == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new MadapteritemBinding((LinearLayout) rootView, appName, appicon, favouriteFiles,
          fileSize, menu, versionLinear);
    }
    // Turns the failing ID into its resource name for the message, so a missing file_size child
    // reports a name ending in id/file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
