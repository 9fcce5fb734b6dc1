/*
 * Holds typed references to the root ConstraintLayout of the activity_main layout and thirty-two
 * views inside it, so callers reach them through fields instead of repeated ID lookups. Control
 * flows one way: either inflate overload builds the view tree from R.layout.activity_main, then
 * hands the root to bind, which looks up every required ID and only then calls the private
 * constructor. Because bind is the only path to the constructor, every field of a returned binding
 * is non-null. A layout lacking any of the IDs makes bind throw instead of returning a partly
 * filled binding.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind stores it only after casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is final and assigned once in the constructor, so replacing a
   * view in the tree later leaves the reference pointing at the old view.
   */
  @NonNull
  public final RelativeLayout adlyout;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view found under R.id.area must be an
   * AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout cardBrowseFiles;

  @NonNull
  public final LinearLayout cardJsonInput;

  @NonNull
  public final LinearLayout cardJsonViewer;

  @NonNull
  public final LinearLayout cardPickFile;

  @NonNull
  public final LinearLayout converted;

  @NonNull
  public final ImageView drawicon;

  @NonNull
  public final LinearLayout favouriteFiles;

  @NonNull
  public final ImageView ivAiBot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConvertedFilesIcon;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivJsonViewerIcon;

  /**
   * Declared as a TextView, so whatever sits under R.id.iv_permimumtext must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivPermimumtext;

  @NonNull
  public final ImageView ivPickFileIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout recentfile;

  @NonNull
  public final RelativeLayout titleContainer2;

  @NonNull
  public final TextView tvAi2;

  @NonNull
  public final TextView tvAutoCorrect;

  @NonNull
  public final TextView tvConvertedFilesLabel;

  @NonNull
  public final TextView tvFixImprove;

  @NonNull
  public final TextView tvFixJson2;

  @NonNull
  public final TextView tvJsonToolkitTitle;

  @NonNull
  public final TextView tvJsonViewerLabel;

  @NonNull
  public final TextView tvPickFileLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is its only caller; it does no checks of its own and relies on bind
   * having already rejected every missing view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adlyout,
      @NonNull AppCompatTextView area, @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout cardBrowseFiles, @NonNull LinearLayout cardJsonInput,
      @NonNull LinearLayout cardJsonViewer, @NonNull LinearLayout cardPickFile,
      @NonNull LinearLayout converted, @NonNull ImageView drawicon,
      @NonNull LinearLayout favouriteFiles, @NonNull ImageView ivAiBot, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConvertedFilesIcon, @NonNull ImageView ivCrown,
      @NonNull ImageView ivJsonViewerIcon, @NonNull TextView ivPermimumtext,
      @NonNull ImageView ivPickFileIcon, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout menuLayout,
      @NonNull ProgressBar progress, @NonNull LinearLayout recentfile,
      @NonNull RelativeLayout titleContainer2, @NonNull TextView tvAi2,
      @NonNull TextView tvAutoCorrect, @NonNull TextView tvConvertedFilesLabel,
      @NonNull TextView tvFixImprove, @NonNull TextView tvFixJson2,
      @NonNull TextView tvJsonToolkitTitle, @NonNull TextView tvJsonViewerLabel,
      @NonNull TextView tvPickFileLabel, @NonNull TextView tvTitle) {
    // Plain reference assignments: the binding shares the live views of the inflated tree and does
    // not detach or alter them.
    this.rootView = rootView;
    this.adlyout = adlyout;
    this.area = area;
    this.bannerContainer = bannerContainer;
    this.cardBrowseFiles = cardBrowseFiles;
    this.cardJsonInput = cardJsonInput;
    this.cardJsonViewer = cardJsonViewer;
    this.cardPickFile = cardPickFile;
    this.converted = converted;
    this.drawicon = drawicon;
    this.favouriteFiles = favouriteFiles;
    this.ivAiBot = ivAiBot;
    this.ivArrow = ivArrow;
    this.ivConvertedFilesIcon = ivConvertedFilesIcon;
    this.ivCrown = ivCrown;
    this.ivJsonViewerIcon = ivJsonViewerIcon;
    this.ivPermimumtext = ivPermimumtext;
    this.ivPickFileIcon = ivPickFileIcon;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.menuLayout = menuLayout;
    this.progress = progress;
    this.recentfile = recentfile;
    this.titleContainer2 = titleContainer2;
    this.tvAi2 = tvAi2;
    this.tvAutoCorrect = tvAutoCorrect;
    this.tvConvertedFilesLabel = tvConvertedFilesLabel;
    this.tvFixImprove = tvFixImprove;
    this.tvFixJson2 = tvFixJson2;
    this.tvJsonToolkitTitle = tvJsonToolkitTitle;
    this.tvJsonViewerLabel = tvJsonViewerLabel;
    this.tvPickFileLabel = tvPickFileLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, which is the top of the inflated tree.
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes have no container to turn them into
   * LayoutParams, and the root stays detached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: parent still supplies LayoutParams, and the
    // inflater returns the layout's own root rather than parent, which is the view bind must cast
    // and search.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens after inflation, so addView places the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in the same order as the fields and stops at the first one absent; for
   * example, if both tv_ai2 and tv_title are missing, only tv_ai2 is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still names the
      // view that was not found.
      id = R.id.adlyout;
      // The generic result of findChildViewById is cast to the declared local type on assignment,
      // so a view of another class under this ID throws ClassCastException instead of breaking
      // out.
      RelativeLayout adlyout = ViewBindings.findChildViewById(rootView, id);
      if (adlyout == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.card_browse_files;
      LinearLayout cardBrowseFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardBrowseFiles == null) {
        break missingId;
      }

      id = R.id.card_json_input;
      LinearLayout cardJsonInput = ViewBindings.findChildViewById(rootView, id);
      if (cardJsonInput == null) {
        break missingId;
      }

      id = R.id.card_json_viewer;
      LinearLayout cardJsonViewer = ViewBindings.findChildViewById(rootView, id);
      if (cardJsonViewer == null) {
        break missingId;
      }

      id = R.id.card_pick_file;
      LinearLayout cardPickFile = ViewBindings.findChildViewById(rootView, id);
      if (cardPickFile == null) {
        break missingId;
      }

      id = R.id.converted;
      LinearLayout converted = ViewBindings.findChildViewById(rootView, id);
      if (converted == null) {
        break missingId;
      }

      id = R.id.drawicon;
      ImageView drawicon = ViewBindings.findChildViewById(rootView, id);
      if (drawicon == null) {
        break missingId;
      }

      id = R.id.favourite_files;
      LinearLayout favouriteFiles = ViewBindings.findChildViewById(rootView, id);
      if (favouriteFiles == null) {
        break missingId;
      }

      id = R.id.iv_ai_bot;
      ImageView ivAiBot = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBot == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_converted_files_icon;
      ImageView ivConvertedFilesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertedFilesIcon == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_json_viewer_icon;
      ImageView ivJsonViewerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJsonViewerIcon == null) {
        break missingId;
      }

      id = R.id.iv_permimumtext;
      TextView ivPermimumtext = ViewBindings.findChildViewById(rootView, id);
      if (ivPermimumtext == null) {
        break missingId;
      }

      id = R.id.iv_pick_file_icon;
      ImageView ivPickFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickFileIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recentfile;
      LinearLayout recentfile = ViewBindings.findChildViewById(rootView, id);
      if (recentfile == null) {
        break missingId;
      }

      id = R.id.title_container2;
      RelativeLayout titleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_ai2;
      TextView tvAi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAi2 == null) {
        break missingId;
      }

      id = R.id.tv_auto_correct;
      TextView tvAutoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_converted_files_label;
      TextView tvConvertedFilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertedFilesLabel == null) {
        break missingId;
      }

      id = R.id.tv_fix_improve;
      TextView tvFixImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvFixImprove == null) {
        break missingId;
      }

      id = R.id.tv_fix_json2;
      TextView tvFixJson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFixJson2 == null) {
        break missingId;
      }

      id = R.id.tv_json_toolkit_title;
      TextView tvJsonToolkitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJsonToolkitTitle == null) {
        break missingId;
      }

      id = R.id.tv_json_viewer_label;
      TextView tvJsonViewerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJsonViewerLabel == null) {
        break missingId;
      }

      id = R.id.tv_pick_file_label;
      TextView tvPickFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast requires the inflated root
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityMainBinding((ConstraintLayout) rootView, adlyout, area, bannerContainer,
          cardBrowseFiles, cardJsonInput, cardJsonViewer, cardPickFile, converted, drawicon,
          favouriteFiles, ivAiBot, ivArrow, ivConvertedFilesIcon, ivCrown, ivJsonViewerIcon,
          ivPermimumtext, ivPickFileIcon, linearLayout, linearLayout2, menuLayout, progress,
          recentfile, titleContainer2, tvAi2, tvAutoCorrect, tvConvertedFilesLabel, tvFixImprove,
          tvFixJson2, tvJsonToolkitTitle, tvJsonViewerLabel, tvPickFileLabel, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // If area was absent, for instance, the message reads "Missing required view with ID: "
    // followed by the package name and ":id/area".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
