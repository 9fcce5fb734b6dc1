/*
 * Binds the nav_header_main layout, a LinearLayout holding one image view, to a typed holder;
 * inflating always routes through bind, which throws with the resource name when that child is
 * absent.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iageView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iageView) {
    this.rootView = rootView;
    this.iageView = iageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done explicitly, and
    // only when asked.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when the lookup returns null, leading to the exception;
    // otherwise the method returns inside it.
    missingId: {
      id = R.id.iageView;
      AppCompatImageView iageView = ViewBindings.findChildViewById(rootView, id);
      if (iageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new NavHeaderMainBinding((LinearLayout) rootView, iageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
