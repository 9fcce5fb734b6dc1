/*
 * Binds the filename layout: a CardView root holding two AppCompatEditText views (first and
 * second), a TextView mtitle, and two CardViews (donee and mcancel). inflate turns the layout into
 * views and calls bind. bind searches for these five in order and hands them, with the root, to
 * the private constructor. The first one that cannot be found ends binding with a
 * NullPointerException that names its id.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class FilenameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView donee;

  @NonNull
  public final AppCompatEditText first;

  @NonNull
  public final CardView mcancel;

  @NonNull
  public final TextView mtitle;

  @NonNull
  public final AppCompatEditText second;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FilenameBinding(@NonNull CardView rootView, @NonNull CardView donee,
      @NonNull AppCompatEditText first, @NonNull CardView mcancel, @NonNull TextView mtitle,
      @NonNull AppCompatEditText second) {
    this.rootView = rootView;
    this.donee = donee;
    this.first = first;
    this.mcancel = mcancel;
    this.mtitle = mtitle;
    this.second = second;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's own root rather than the parent,
    // which inflating with attachToRoot true would return. Attaching is left to addView.
    View root = inflater.inflate(R.layout.filename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilenameBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed. For
    // example, a missing mcancel leaves id at R.id.mcancel even though donee and first were found.
    missingId: {
      id = R.id.donee;
      CardView donee = ViewBindings.findChildViewById(rootView, id);
      if (donee == null) {
        break missingId;
      }

      id = R.id.first;
      AppCompatEditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.mcancel;
      CardView mcancel = ViewBindings.findChildViewById(rootView, id);
      if (mcancel == null) {
        break missingId;
      }

      id = R.id.mtitle;
      TextView mtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtitle == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatEditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView and throws ClassCastException otherwise.
      return new FilenameBinding((CardView) rootView, donee, first, mcancel, mtitle, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
