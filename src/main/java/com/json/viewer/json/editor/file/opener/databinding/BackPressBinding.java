/*
 * Binds the back_press layout, whose LinearLayoutCompat root contains three CardViews, a
 * RelativeLayout, a FrameLayout and two TextViews, all of them required. Both inflate overloads
 * end in bind, which resolves the seven IDs in the order card, exitBtn, header, mrec_container,
 * rateBtn, txt, txt1. Only then does bind build the binding through the private constructor. The
 * first ID found missing is reported by resource name in a NullPointerException.
 */
package com.json.viewer.json.editor.file.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.json.viewer.json.editor.file.opener.R;

public final class BackPressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView exitBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final CardView rateBtn;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Private, with bind as the only caller, so every argument has already been checked as non-null.
   */
  private BackPressBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView card,
      @NonNull CardView exitBtn, @NonNull RelativeLayout header, @NonNull FrameLayout mrecContainer,
      @NonNull CardView rateBtn, @NonNull TextView txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.card = card;
    this.exitBtn = exitBtn;
    this.header = header;
    this.mrecContainer = mrecContainer;
    this.rateBtn = rateBtn;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams while still returning the
    // LinearLayoutCompat root itself.
    View root = inflater.inflate(R.layout.back_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup is checked before the next begins, so a missing card means no later ID is
      // searched at all.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      CardView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mrec_container;
      FrameLayout mrecContainer = ViewBindings.findChildViewById(rootView, id);
      if (mrecContainer == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      CardView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root class throws
      // ClassCastException here.
      return new BackPressBinding((LinearLayoutCompat) rootView, card, exitBtn, header,
          mrecContainer, rateBtn, txt, txt1);
    }
    // id holds the ID of the lookup that failed; for example, it is R.id.rateBtn when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
