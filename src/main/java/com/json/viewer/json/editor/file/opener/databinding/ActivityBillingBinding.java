/*
 * Holds direct references to the views of the activity_billing layout so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind, or a caller can pass an already inflated tree to bind directly. bind looks up
 * each required view by ID in a fixed order. It stops at the first one that is absent and throws
 * with that ID's resource name; otherwise it passes every view to the private constructor. The
 * resulting object only stores references: it keeps no other state and does not change the views.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

/**
 * Instances can only be created through bind, since the constructor is private, so every field of
 * a binding points into the same view tree.
 */
public final class ActivityBillingBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind also passes the same object in as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind calls the
   * constructor only after every lookup has returned a view, so none of them is null on an
   * existing binding.
   */
  @NonNull
  public final LinearLayout billedMonthlyLayout1;

  @NonNull
  public final LinearLayout billedMonthlyLayout2;

  @NonNull
  public final LinearLayout billedMonthlyLayout3;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView checkIcon3;

  @NonNull
  public final ImageView checkIcon4;

  @NonNull
  public final ImageView checkIcon5;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout checkLayout3;

  @NonNull
  public final LinearLayout checkLayout4;

  @NonNull
  public final LinearLayout checkLayout5;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureText4;

  @NonNull
  public final TextView featureText5;

  @NonNull
  public final TextView final3monthBilling;

  @NonNull
  public final TextView finalYearlyBilling;

  /**
   * Not looked up by ID: bind assigns the root itself here, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView montlyBilling;

  @NonNull
  public final ImageView purchaseIv;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final TextView purchaseTv;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroupBilling;

  @NonNull
  public final TextView subtitleTextBill1;

  @NonNull
  public final TextView subtitleTextBill2;

  @NonNull
  public final TextView subtitleTexttBill3;

  @NonNull
  public final TextView threemonthBilling;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView yearBilling;

  /**
   * Copies each argument to its field and performs no checks of its own, relying on bind to have
   * rejected any missing view first.
   */
  private ActivityBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billedMonthlyLayout1, @NonNull LinearLayout billedMonthlyLayout2,
      @NonNull LinearLayout billedMonthlyLayout3, @NonNull ImageView cancelButton,
      @NonNull TextView cancelText, @NonNull ImageView checkIcon, @NonNull ImageView checkIcon3,
      @NonNull ImageView checkIcon4, @NonNull ImageView checkIcon5,
      @NonNull LinearLayout checkLayout, @NonNull LinearLayout checkLayout3,
      @NonNull LinearLayout checkLayout4, @NonNull LinearLayout checkLayout5,
      @NonNull TextView featureText, @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull TextView featureText5, @NonNull TextView final3monthBilling,
      @NonNull TextView finalYearlyBilling, @NonNull ConstraintLayout main,
      @NonNull TextView montlyBilling, @NonNull ImageView purchaseIv,
      @NonNull LinearLayout purchaseLayout, @NonNull TextView purchaseTv,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroupBilling,
      @NonNull TextView subtitleTextBill1, @NonNull TextView subtitleTextBill2,
      @NonNull TextView subtitleTexttBill3, @NonNull TextView threemonthBilling,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull TextView yearBilling) {
    this.rootView = rootView;
    this.billedMonthlyLayout1 = billedMonthlyLayout1;
    this.billedMonthlyLayout2 = billedMonthlyLayout2;
    this.billedMonthlyLayout3 = billedMonthlyLayout3;
    this.cancelButton = cancelButton;
    this.cancelText = cancelText;
    this.checkIcon = checkIcon;
    this.checkIcon3 = checkIcon3;
    this.checkIcon4 = checkIcon4;
    this.checkIcon5 = checkIcon5;
    this.checkLayout = checkLayout;
    this.checkLayout3 = checkLayout3;
    this.checkLayout4 = checkLayout4;
    this.checkLayout5 = checkLayout5;
    this.featureText = featureText;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureText5 = featureText5;
    this.final3monthBilling = final3monthBilling;
    this.finalYearlyBilling = finalYearlyBilling;
    this.main = main;
    this.montlyBilling = montlyBilling;
    this.purchaseIv = purchaseIv;
    this.purchaseLayout = purchaseLayout;
    this.purchaseTv = purchaseTv;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroupBilling = radioGroupBilling;
    this.subtitleTextBill1 = subtitleTextBill1;
    this.subtitleTextBill2 = subtitleTextBill2;
    this.subtitleTexttBill3 = subtitleTexttBill3;
    this.threemonthBilling = threemonthBilling;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.yearBilling = yearBilling;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root gets no
   * layout parameters from a container and is not added to one.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false keeps the
    // inflater from attaching the view itself; attachment is done in the next step only when
    // requested.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment, so if a view is missing the exception is thrown even
    // though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout with all required IDs below it,
   * whether it came from inflate or from the caller.
   */
  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; the block can only be left normally through its final return.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the reported one is the
      // first in this sequence: if both check_layout3 and purchase_tv are missing, the message
      // names check_layout3.
      id = R.id.billed_monthly_layout1;
      // findChildViewById returns null when no view under rootView has the ID; the result is
      // assigned to the declared widget type, so a view with this ID but another class fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout billedMonthlyLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (billedMonthlyLayout1 == null) {
        break missingId;
      }

      id = R.id.billed_monthly_layout2;
      LinearLayout billedMonthlyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (billedMonthlyLayout2 == null) {
        break missingId;
      }

      id = R.id.billed_monthly_layout3;
      LinearLayout billedMonthlyLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (billedMonthlyLayout3 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkIcon3;
      ImageView checkIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon3 == null) {
        break missingId;
      }

      id = R.id.checkIcon4;
      ImageView checkIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon4 == null) {
        break missingId;
      }

      id = R.id.checkIcon5;
      ImageView checkIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon5 == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.check_layout3;
      LinearLayout checkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.check_layout4;
      LinearLayout checkLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout4 == null) {
        break missingId;
      }

      id = R.id.check_layout5;
      LinearLayout checkLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout5 == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.featureText3;
      TextView featureText3 = ViewBindings.findChildViewById(rootView, id);
      if (featureText3 == null) {
        break missingId;
      }

      id = R.id.featureText4;
      TextView featureText4 = ViewBindings.findChildViewById(rootView, id);
      if (featureText4 == null) {
        break missingId;
      }

      id = R.id.featureText5;
      TextView featureText5 = ViewBindings.findChildViewById(rootView, id);
      if (featureText5 == null) {
        break missingId;
      }

      id = R.id.final_3month_billing;
      TextView final3monthBilling = ViewBindings.findChildViewById(rootView, id);
      if (final3monthBilling == null) {
        break missingId;
      }

      id = R.id.final_yearly_billing;
      TextView finalYearlyBilling = ViewBindings.findChildViewById(rootView, id);
      if (finalYearlyBilling == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the lookups above have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.montly_billing;
      TextView montlyBilling = ViewBindings.findChildViewById(rootView, id);
      if (montlyBilling == null) {
        break missingId;
      }

      id = R.id.purchase_iv;
      ImageView purchaseIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIv == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tv;
      TextView purchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTv == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroupBilling;
      RadioGroup radioGroupBilling = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBilling == null) {
        break missingId;
      }

      id = R.id.subtitleText_bill1;
      TextView subtitleTextBill1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextBill1 == null) {
        break missingId;
      }

      id = R.id.subtitleText_bill2;
      TextView subtitleTextBill2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextBill2 == null) {
        break missingId;
      }

      id = R.id.subtitleTextt_bill3;
      TextView subtitleTexttBill3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTexttBill3 == null) {
        break missingId;
      }

      id = R.id.threemonth_billing;
      TextView threemonthBilling = ViewBindings.findChildViewById(rootView, id);
      if (threemonthBilling == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.year_billing;
      TextView yearBilling = ViewBindings.findChildViewById(rootView, id);
      if (yearBilling == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, so rootView and main receive the same object.
      return new ActivityBillingBinding((ConstraintLayout) rootView, billedMonthlyLayout1,
          billedMonthlyLayout2, billedMonthlyLayout3, cancelButton, cancelText, checkIcon,
          checkIcon3, checkIcon4, checkIcon5, checkLayout, checkLayout3, checkLayout4, checkLayout5,
          featureText, featureText3, featureText4, featureText5, final3monthBilling,
          finalYearlyBilling, main, montlyBilling, purchaseIv, purchaseLayout, purchaseTv,
          radioButton1, radioButton2, radioButton3, radioGroupBilling, subtitleTextBill1,
          subtitleTextBill2, subtitleTexttBill3, threemonthBilling, toolbarLayout, toolbarTitle,
          yearBilling);
    }
    // Turns the failing numeric ID into its full resource name, in the package:type/entry form, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning a partial binding, so a caller never receives a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
