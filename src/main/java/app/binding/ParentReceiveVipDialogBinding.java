/*
 * Inflates a dialog layout with a LinearLayout root and binds its text views, two images, two
 * inner linear layouts and the root itself. Either inflate overload feeds the new root to bind.
 * bind checks nine IDs in order, then reuses the root as rootLayout without a lookup. The first
 * missing ID aborts binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Every instance is created by bind after all nine lookups succeed. The fields are final.
 */
public final class ParentReceiveVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTip;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final ImageView rightsImg;

  /**
   * This is the same object as the root view and has no ID lookup of its own.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only bind calls this constructor. It passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private ParentReceiveVipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTip,
      @NonNull TextView cardTitle, @NonNull TextView cardType, @NonNull ImageView closeBtn,
      @NonNull LinearLayout contentLayout, @NonNull TextView endTime,
      @NonNull LinearLayout headerLayout, @NonNull TextView receiveBtn,
      @NonNull ImageView rightsImg, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cardTip = cardTip;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.endTime = endTime;
    this.headerLayout = headerLayout;
    this.receiveBtn = receiveBtn;
    this.rightsImg = rightsImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentReceiveVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentReceiveVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation, and attachment is decided
    // below.
    View root = inflater.inflate(R.layout.parent_receive_vip_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentReceiveVipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // Lookups run from cardTip through rightsImg. The first null ends the block, and id still
    // names that view.
    missingId: {
      id = R.id.cardTip;
      TextView cardTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.receiveBtn;
      TextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.rightsImg;
      ImageView rightsImg = ViewBindings.findChildViewById(rootView, id);
      if (rightsImg == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type fails with
      // ClassCastException here rather than with a missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Both rootView and rootLayout receive the same cast object.
      return new ParentReceiveVipDialogBinding((LinearLayout) rootView, cardTip, cardTitle,
          cardType, closeBtn, contentLayout, endTime, headerLayout, receiveBtn, rightsImg,
          rootLayout);
    }
    // For a missing receiveBtn, for example, the message ends with the full resource name of that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
