/*
 * Gives typed access to a dialog layout rooted at a FrameLayout with six required children: two
 * images, two text views, a LinearLayout and a RelativeLayout. The inflate overloads create the
 * view tree and hand it to bind. bind looks the children up in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The binding
 * holds only view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BookQuestionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftTipImg;

  /**
   * Resolved from R.id.root_view, yet it is a child RelativeLayout and not the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipContentText;

  private BookQuestionAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgLayout, @NonNull TextView confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull ImageView leftTipImg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tipContentText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.leftTipImg = leftTipImg;
    this.rootLayout = rootLayout;
    this.tipContentText = tipContentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookQuestionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookQuestionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to generate layout params. attachToParent false keeps the inflater
    // from attaching, so the addView below is the one place the root joins parent.
    View root = inflater.inflate(R.layout.dialog_book_question_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookQuestionAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Control leaves this block early only through break, so after it id always holds the last id
    // tried. For example, a missing confirm_btn leaves id at R.id.confirm_btn, and bg_layout was
    // already found.
    missingId: {
      id = R.id.bg_layout;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_tip_img;
      ImageView leftTipImg = ViewBindings.findChildViewById(rootView, id);
      if (leftTipImg == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tip_content_text;
      TextView tipContentText = ViewBindings.findChildViewById(rootView, id);
      if (tipContentText == null) {
        break missingId;
      }

      return new BookQuestionAlertDialogBinding((FrameLayout) rootView, bgLayout, confirmBtn,
          contentLayout, leftTipImg, rootLayout, tipContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
