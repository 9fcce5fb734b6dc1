/*
 * Wraps the inflated activity_jsonfileview layout, giving typed access to a DecoratedJsonView from
 * an external library, a Toolbar with a text view, back and edit icons, a convertPDF button and a
 * nested banner binding. inflate inflates the layout and passes the root to bind. bind finds each
 * view by id in the order the fields are declared, wraps adLayout in a BannerBinding, and stops at
 * the first absent view with a NullPointerException that names it. Every field of a returned
 * instance is therefore non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;
import com.obvaria.jsonview.decorated.DecoratedJsonView;

public final class ActivityJsonfileviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerBinding adLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton convertPDF;

  @NonNull
  public final AppCompatImageView edit;

  /**
   * Typed as the library's DecoratedJsonView, so the view with id json_view must be of that type,
   * or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final DecoratedJsonView jsonView;

  /**
   * This is the AppCompat Toolbar class, not the RelativeLayout that the file list binding stores
   * under the same id, toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbartext;

  private ActivityJsonfileviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerBinding adLayout, @NonNull AppCompatImageView back,
      @NonNull AppCompatButton convertPDF, @NonNull AppCompatImageView edit,
      @NonNull DecoratedJsonView jsonView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbartext) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.convertPDF = convertPDF;
    this.edit = edit;
    this.jsonView = jsonView;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsonfileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsonfileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so that bind gets the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jsonfileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsonfileviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the first missing view; if
    // back and convertPDF are both absent, only back is reported, because the block is left at
    // back.
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      BannerBinding binding_adLayout = BannerBinding.bind(adLayout);

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.convertPDF;
      AppCompatButton convertPDF = ViewBindings.findChildViewById(rootView, id);
      if (convertPDF == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.json_view;
      DecoratedJsonView jsonView = ViewBindings.findChildViewById(rootView, id);
      if (jsonView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      AppCompatTextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups have passed, so a layout with a
      // different root type throws ClassCastException here rather than the missing-view error.
      return new ActivityJsonfileviewBinding((RelativeLayout) rootView, binding_adLayout, back,
          convertPDF, edit, jsonView, toolbar, toolbartext);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
