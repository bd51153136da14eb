/*
 * Holds typed references to the views of one inflated qa_home_header_layout with a
 * ConstraintLayout root. The inflate overloads inflate the layout unattached, add it on request
 * and call bind. bind finds seven required child views, then takes the root itself as rootLayout
 * and builds the instance. If a child is missing it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class QaHomeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView babyInfo;

  @NonNull
  public final AppCompatTextView defaultTitle;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatImageView qImg;

  @NonNull
  public final AppCompatTextView questText;

  @NonNull
  public final AppCompatTextView readNum;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child, so this
   * field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private QaHomeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView babyInfo, @NonNull AppCompatTextView defaultTitle,
      @NonNull ImageLoadView headerImg,
      @NonNull AppCompatTextView nickName, @NonNull AppCompatImageView qImg,
      @NonNull AppCompatTextView questText, @NonNull AppCompatTextView readNum,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.babyInfo = babyInfo;
    this.defaultTitle = defaultTitle;
    this.headerImg = headerImg;
    this.nickName = nickName;
    this.qImg = qImg;
    this.questText = questText;
    this.readNum = readNum;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root and must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent set to true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qa_home_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break the throw names the first missing
    // view. Lookups after it are skipped.
    missingId: {
      id = R.id.babyInfo;
      AppCompatTextView babyInfo = ViewBindings.findChildViewById(rootView, id);
      if (babyInfo == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      AppCompatTextView defaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qImg;
      AppCompatImageView qImg = ViewBindings.findChildViewById(rootView, id);
      if (qImg == null) {
        break missingId;
      }

      id = R.id.questText;
      AppCompatTextView questText = ViewBindings.findChildViewById(rootView, id);
      if (questText == null) {
        break missingId;
      }

      id = R.id.readNum;
      AppCompatTextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so both rootView and rootLayout hold one object.
      return new QaHomeHeaderLayoutBinding((ConstraintLayout) rootView, babyInfo, defaultTitle, headerImg,
          nickName, qImg, questText, readNum, rootLayout);
    }
    // For example, if questText were absent, the message would end in "id/questText", not show a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
