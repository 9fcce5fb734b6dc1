/*
 * Wraps the inflated activity_json_file_list layout in an object with one typed, non-null field
 * for each view it exposes: the search bar and its icons, the file RecyclerView, the progress
 * views and the empty-state views. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or from bind directly on a root that is already inflated. bind looks
 * up every child by id in a fixed order and throws on the first one it cannot find, so every field
 * of a returned instance is set. The nested ad area is wrapped in its own BannerBinding through
 * BannerBinding.bind.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class ActivityJsonFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final BannerBinding adLayout;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final AppCompatImageView mic;

  @NonNull
  public final LinearLayoutCompat noFile;

  @NonNull
  public final TextView noText;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayoutCompat progressCircularlayout;

  @NonNull
  public final CardView search;

  @NonNull
  public final AppCompatEditText searchbar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayoutCompat toolbar1;

  @NonNull
  public final AppCompatTextView toolbartext;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityJsonFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionSearch, @NonNull BannerBinding adLayout,
      @NonNull AppCompatImageView cancel, @NonNull ImageView drawer,
      @NonNull RecyclerView fileRv, @NonNull AppCompatImageView mic,
      @NonNull LinearLayoutCompat noFile, @NonNull TextView noText,
      @NonNull RelativeLayout parent, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayoutCompat progressCircularlayout, @NonNull CardView search,
      @NonNull AppCompatEditText searchbar, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayoutCompat toolbar1, @NonNull AppCompatTextView toolbartext) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.adLayout = adLayout;
    this.cancel = cancel;
    this.drawer = drawer;
    this.fileRv = fileRv;
    this.mic = mic;
    this.noFile = noFile;
    this.noText = noText;
    this.parent = parent;
    this.progressCircular = progressCircular;
    this.progressCircularlayout = progressCircularlayout;
    this.search = search;
    this.searchbar = searchbar;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsonFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsonFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is attached by hand below, so that
    // root stays the layout's own root view, which bind needs; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_json_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsonFileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found; for example, if mic is absent, the checks from
    // action_search through file_rv pass and the error names mic.
    missingId: {
      id = R.id.action_search;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad area is wrapped here, before the remaining lookups, and the constructor receives
      // this wrapper rather than the raw view.
      BannerBinding binding_adLayout = BannerBinding.bind(adLayout);

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.file_rv;
      RecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.mic;
      AppCompatImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.no_file;
      LinearLayoutCompat noFile = ViewBindings.findChildViewById(rootView, id);
      if (noFile == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      // parent is not looked up by id: it is the root itself cast to RelativeLayout, so it needs
      // no null check and always refers to the same view as rootView; a root of any other type
      // would throw ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_circularlayout;
      LinearLayoutCompat progressCircularlayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularlayout == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchbar;
      AppCompatEditText searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      LinearLayoutCompat toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      AppCompatTextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityJsonFileListBinding((RelativeLayout) rootView, actionSearch,
          binding_adLayout, cancel, drawer, fileRv, mic, noFile, noText, parent, progressCircular,
          progressCircularlayout, search, searchbar, toolbar, toolbar1, toolbartext);
    }
    // Turns the failing numeric id into its full resource name so the message names the view; a
    // missing no_text, for instance, gives a name ending in id/no_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
