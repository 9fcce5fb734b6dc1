/*
 * Holds direct references to the views of the dialog_json_success layout so callers can reach them
 * without doing their own lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind looks up the ten required children by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The first child that cannot be found
 * stops binding with a NullPointerException naming its id, so a returned instance has every field
 * non-null.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class DialogJsonSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseRight;

  @NonNull
  public final LinearLayout mcopy;

  @NonNull
  public final LinearLayout msave;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvJsonContent;

  /**
   * Private, so instances come only from bind or inflate; it stores the views as given without
   * checking them, because bind has already rejected any null.
   */
  private DialogJsonSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull CardView dialogCardView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseRight, @NonNull LinearLayout mcopy, @NonNull LinearLayout msave,
      @NonNull ScrollView scrollView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvJsonContent) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dialogCardView = dialogCardView;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.ivCloseRight = ivCloseRight;
    this.mcopy = mcopy;
    this.msave = msave;
    this.scrollView = scrollView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvJsonContent = tvJsonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogJsonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJsonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // params here. The addView below does the attaching, and with attachToParent true a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_json_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJsonSuccessBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Each lookup stores its id before searching so that, on any break out of this block, id names
    // the view that was not found.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseRight;
      ImageView ivCloseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRight == null) {
        break missingId;
      }

      id = R.id.mcopy;
      LinearLayout mcopy = ViewBindings.findChildViewById(rootView, id);
      if (mcopy == null) {
        break missingId;
      }

      id = R.id.msave;
      LinearLayout msave = ViewBindings.findChildViewById(rootView, id);
      if (msave == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvJsonContent;
      TextView tvJsonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJsonContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogJsonSuccessBinding((ConstraintLayout) rootView, buttonLayout, dialogCardView,
          headerLayout, ivClose, ivCloseRight, mcopy, msave, scrollView, tvDialogTitle,
          tvJsonContent);
    }
    // Example: if buttonLayout and dialogCardView are found but headerLayout is not, the break
    // leaves id at R.id.headerLayout, and the message ends with that id's full resource name in
    // package:id/headerLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
