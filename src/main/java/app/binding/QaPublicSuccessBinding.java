/*
 * Gives typed access to the texts, buttons, animation and containers of one screen layout. Either
 * inflate overload creates the tree from that layout and calls bind, which resolves the seven
 * children by id in a fixed order. bind returns a complete binding or throws with the resource
 * name of the first missing id, and it never returns a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QaPublicSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout qaPublicSuccessBack;

  @NonNull
  public final TextView qaPublicSuccessCheckBtn;

  @NonNull
  public final TextView qaPublicSuccessDesc;

  @NonNull
  public final LottieAnimationView qaPublicSuccessLottieImg;

  @NonNull
  public final TextView qaPublicSuccessShareBtn;

  @NonNull
  public final TextView qaPublicSuccessTitle;

  /**
   * Looked up by id under the root, so this is a nested ConstraintLayout and not the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout qaPublicSuccessTopLayout;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private QaPublicSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout qaPublicSuccessBack, @NonNull TextView qaPublicSuccessCheckBtn,
      @NonNull TextView qaPublicSuccessDesc, @NonNull LottieAnimationView qaPublicSuccessLottieImg,
      @NonNull TextView qaPublicSuccessShareBtn, @NonNull TextView qaPublicSuccessTitle,
      @NonNull ConstraintLayout qaPublicSuccessTopLayout) {
    this.rootView = rootView;
    this.qaPublicSuccessBack = qaPublicSuccessBack;
    this.qaPublicSuccessCheckBtn = qaPublicSuccessCheckBtn;
    this.qaPublicSuccessDesc = qaPublicSuccessDesc;
    this.qaPublicSuccessLottieImg = qaPublicSuccessLottieImg;
    this.qaPublicSuccessShareBtn = qaPublicSuccessShareBtn;
    this.qaPublicSuccessTitle = qaPublicSuccessTitle;
    this.qaPublicSuccessTopLayout = qaPublicSuccessTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the caller is responsible for placing getRoot() in
   * a container.
   */
  @NonNull
  public static QaPublicSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaPublicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, so a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_qa_public_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaPublicSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: every null result breaks out past the return. For example, a missing
    // qaPublicSuccessShareBtn leaves id equal to R.id.qaPublicSuccessShareBtn and skips the title
    // and top layout lookups.
    missingId: {
      id = R.id.qaPublicSuccessBack;
      RelativeLayout qaPublicSuccessBack = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessBack);
      if (qaPublicSuccessBack == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessCheckBtn;
      TextView qaPublicSuccessCheckBtn = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessCheckBtn);
      if (qaPublicSuccessCheckBtn == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessDesc;
      TextView qaPublicSuccessDesc = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessDesc);
      if (qaPublicSuccessDesc == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessLottieImg;
      LottieAnimationView qaPublicSuccessLottieImg = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessLottieImg);
      if (qaPublicSuccessLottieImg == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessShareBtn;
      TextView qaPublicSuccessShareBtn = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessShareBtn);
      if (qaPublicSuccessShareBtn == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessTitle;
      TextView qaPublicSuccessTitle = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessTitle);
      if (qaPublicSuccessTitle == null) {
        break missingId;
      }

      id = R.id.qaPublicSuccessTopLayout;
      ConstraintLayout qaPublicSuccessTopLayout = ViewBindings.findChildViewById(rootView, R.id.qaPublicSuccessTopLayout);
      if (qaPublicSuccessTopLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // seven lookups have succeeded.
      return new QaPublicSuccessBinding((ConstraintLayout) rootView, qaPublicSuccessBack,
          qaPublicSuccessCheckBtn, qaPublicSuccessDesc, qaPublicSuccessLottieImg,
          qaPublicSuccessShareBtn, qaPublicSuccessTitle, qaPublicSuccessTopLayout);
    }
    // getResourceName converts the numeric id into a readable name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
