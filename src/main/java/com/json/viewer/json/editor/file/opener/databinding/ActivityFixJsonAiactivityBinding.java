/*
 * Holds references to the views of the activity_fix_json_aiactivity layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the tree to bind, and bind
 * can also take a tree inflated elsewhere. bind finds twelve required views by ID in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Otherwise it hands all
 * twelve to the private constructor. The binding only stores the references and does not read or
 * change the views.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class ActivityFixJsonAiactivityBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; unlike the billing binding, it is not also exposed
   * as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCorrectButton;

  @NonNull
  public final LinearLayout cardJsonInput;

  /**
   * Only the reference is held; the binding itself never reads or writes the text of this field.
   */
  @NonNull
  public final EditText etJsonInput;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ImageView navMenuIv;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final RelativeLayout titleContainer2;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAi2;

  @NonNull
  public final TextView tvCorrectText;

  @NonNull
  public final TextView tvFixJson;

  @NonNull
  public final TextView tvFixJson2;

  /**
   * Stores each view unchecked; bind calls it only after all twelve lookups have returned
   * non-null, so every field is set on an existing binding.
   */
  private ActivityFixJsonAiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCorrectButton, @NonNull LinearLayout cardJsonInput,
      @NonNull EditText etJsonInput, @NonNull RelativeLayout menuLayout,
      @NonNull ImageView navMenuIv, @NonNull LinearLayout titleContainer,
      @NonNull RelativeLayout titleContainer2, @NonNull TextView tvAi, @NonNull TextView tvAi2,
      @NonNull TextView tvCorrectText, @NonNull TextView tvFixJson, @NonNull TextView tvFixJson2) {
    this.rootView = rootView;
    this.cardCorrectButton = cardCorrectButton;
    this.cardJsonInput = cardJsonInput;
    this.etJsonInput = etJsonInput;
    this.menuLayout = menuLayout;
    this.navMenuIv = navMenuIv;
    this.titleContainer = titleContainer;
    this.titleContainer2 = titleContainer2;
    this.tvAi = tvAi;
    this.tvAi2 = tvAi2;
    this.tvCorrectText = tvCorrectText;
    this.tvFixJson = tvFixJson;
    this.tvFixJson2 = tvFixJson2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixJsonAiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixJsonAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to it, while false leaves attachment
    // to the step below.
    View root = inflater.inflate(R.layout.activity_fix_json_aiactivity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixJsonAiactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both et_json_input and tv_ai are
      // missing, the message names et_json_input, since it is checked first.
      id = R.id.card_correct_button;
      // The result is assigned to the declared widget type, so a view with this ID but another
      // class throws ClassCastException rather than reaching the null check.
      CardView cardCorrectButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCorrectButton == null) {
        break missingId;
      }

      id = R.id.card_json_input;
      LinearLayout cardJsonInput = ViewBindings.findChildViewById(rootView, id);
      if (cardJsonInput == null) {
        break missingId;
      }

      id = R.id.et_json_input;
      EditText etJsonInput = ViewBindings.findChildViewById(rootView, id);
      if (etJsonInput == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.nav_menu_iv;
      ImageView navMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (navMenuIv == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_container2;
      RelativeLayout titleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_ai2;
      TextView tvAi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAi2 == null) {
        break missingId;
      }

      id = R.id.tv_correct_text;
      TextView tvCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectText == null) {
        break missingId;
      }

      id = R.id.tv_fix_json;
      TextView tvFixJson = ViewBindings.findChildViewById(rootView, id);
      if (tvFixJson == null) {
        break missingId;
      }

      id = R.id.tv_fix_json2;
      TextView tvFixJson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFixJson2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFixJsonAiactivityBinding((ConstraintLayout) rootView, cardCorrectButton,
          cardJsonInput, etJsonInput, menuLayout, navMenuIv, titleContainer, titleContainer2, tvAi,
          tvAi2, tvCorrectText, tvFixJson, tvFixJson2);
    }
    // On a break, id still holds the ID of the lookup that failed, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
