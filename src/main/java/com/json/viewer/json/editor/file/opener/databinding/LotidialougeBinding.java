/*
 * Binds the lotidialouge layout, a RelativeLayout root with one required ImageView,
 * imageanimation. With a single view to find, bind checks it directly without a labeled block and
 * throws a NullPointerException naming that id when it is absent. Otherwise it wraps the cast root
 * and the image in a new instance.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class LotidialougeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageanimation;

  private LotidialougeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageanimation) {
    this.rootView = rootView;
    this.imageanimation = imageanimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and receives no parent layout params.
   */
  @NonNull
  public static LotidialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotidialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lotidialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotidialougeBinding bind(@NonNull View rootView) {
    int id = R.id.imageanimation;
    ImageView imageanimation = ViewBindings.findChildViewById(rootView, id);
    if (imageanimation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LotidialougeBinding((RelativeLayout) rootView, imageanimation);
  }
}
