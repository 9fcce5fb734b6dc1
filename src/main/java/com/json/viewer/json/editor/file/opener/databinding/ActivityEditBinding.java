/*
 * Holds references to the views of the activity_edit layout, including a nested BannerBinding for
 * the adLayout area, and requires the root to be a RelativeLayout. The inflate overloads create
 * the tree and pass it to bind. bind looks up each required view in a fixed order, builds the
 * nested binding from the adLayout view, and throws with the resource name of the first missing
 * ID.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;
import com.json.viewer.json.editor.file.opener.bigtext.BigEditText;

import de.zalrilor.kodeeditor.library.view.CodeEditorLayout;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child binding rather than a plain view: bind wraps the adLayout view with
   * BannerBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final BannerBinding adLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BigEditText bigtext;

  @NonNull
  public final CodeEditorLayout codeEditorView;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatButton savebtn;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull BannerBinding adLayout,
      @NonNull AppCompatImageView back, @NonNull BigEditText bigtext,
      @NonNull CodeEditorLayout codeEditorView, @NonNull AppCompatTextView filename,
      @NonNull AppCompatButton savebtn, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.bigtext = bigtext;
    this.codeEditorView = codeEditorView;
    this.filename = filename;
    this.savebtn = savebtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adLayout;
      // Looked up as a plain View because it is handed to BannerBinding.bind rather than stored as
      // is.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from BannerBinding.bind propagates
      // from here and the checks for back, bigtext and the later views do not run.
      BannerBinding binding_adLayout = BannerBinding.bind(adLayout);

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bigtext;
      // A view with this ID but of another class fails with ClassCastException at this assignment,
      // not with the missing-view message.
      BigEditText bigtext = ViewBindings.findChildViewById(rootView, id);
      if (bigtext == null) {
        break missingId;
      }

      id = R.id.codeEditorView;
      CodeEditorLayout codeEditorView = ViewBindings.findChildViewById(rootView, id);
      if (codeEditorView == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.savebtn;
      AppCompatButton savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout, and toolbar is found by ID rather than taken from the root.
      return new ActivityEditBinding((RelativeLayout) rootView, binding_adLayout, back, bigtext,
          codeEditorView, filename, savebtn, toolbar);
    }
    // id still holds the lookup that failed when the block is left by break, and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
