/*
 * Wraps the user-management screen so callers use its header image, account and binding rows, top
 * bar, content area and quit button as typed fields. inflate builds the tree from
 * module_activity_user_manager and hands it to bind. bind looks up nine children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. It also exposes the root a
 * second time as rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class UserManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is bound like any other view, so its id must be present in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline avatarCenterLine;

  @NonNull
  public final MineItemView bindOtherWx;

  @NonNull
  public final MineItemView bindWx;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final MineItemView myAccount;

  @NonNull
  public final TextView quitBtn;

  /**
   * Not found by id: it is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Reached only from bind once every lookup has succeeded. The argument order must match the
   * order used in the constructor call at the end of bind.
   */
  private UserManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline avatarCenterLine, @NonNull MineItemView bindOtherWx,
      @NonNull MineItemView bindWx, @NonNull CommonTopView commonTopView,
      @NonNull LinearLayout contentLayout, @NonNull ImageLoadView headerImg,
      @NonNull FrameLayout headerImgLayout, @NonNull MineItemView myAccount,
      @NonNull TextView quitBtn, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.avatarCenterLine = avatarCenterLine;
    this.bindOtherWx = bindOtherWx;
    this.bindWx = bindWx;
    this.commonTopView = commonTopView;
    this.contentLayout = contentLayout;
    this.headerImg = headerImg;
    this.headerImgLayout = headerImgLayout;
    this.myAccount = myAccount;
    this.quitBtn = quitBtn;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the branch below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_user_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups stop at the first null. For example, if headerImgLayout is absent, the six views
    // before it were found, id holds R.id.headerImgLayout, and myAccount and quitBtn are never
    // searched.
    missingId: {
      id = R.id.avatarCenterLine;
      Guideline avatarCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (avatarCenterLine == null) {
        break missingId;
      }

      id = R.id.bindOtherWx;
      MineItemView bindOtherWx = ViewBindings.findChildViewById(rootView, id);
      if (bindOtherWx == null) {
        break missingId;
      }

      id = R.id.bindWx;
      MineItemView bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      // As with every lookup here, the generic result is cast on assignment. A view with this id
      // that is not a CommonTopView throws ClassCastException.
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.headerImgLayout;
      FrameLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.myAccount;
      MineItemView myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.quitBtn;
      TextView quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      // Cast once here and again in the constructor call. Both casts throw ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new UserManagerBinding((ConstraintLayout) rootView, avatarCenterLine, bindOtherWx,
          bindWx, commonTopView, contentLayout, headerImg, headerImgLayout, myAccount, quitBtn,
          rootContainer);
    }
    // The failed id becomes its full resource name, so the message identifies the single missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
