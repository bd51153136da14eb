/*
 * Turns dialog_obteno_step_complete_hint into a FrameLayout root plus typed references to its
 * descendants, one of them a Lottie animation view. The inflate overloads build the view tree and
 * hand it to bind, which resolves the descendants in a fixed order and stops at the first absent
 * one. After construction the references never change, so a binding stays tied to the one tree it
 * was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Typed view references for dialog_obteno_step_complete_hint. bind() is the only way to build
 * one, and it requires all five child views.
 */
public final class ObtenoStepCompleteHintBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the child fields, it is not looked up; it is the view
   * given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final LottieAnimationView lottieStarView;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private ObtenoStepCompleteHintBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineaContent, @NonNull LottieAnimationView lottieStarView,
      @NonNull RelativeLayout relateContainer, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lineaContent = lineaContent;
    this.lottieStarView = lottieStarView;
    this.relateContainer = relateContainer;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoStepCompleteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoStepCompleteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater. Passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_obteno_step_complete_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoStepCompleteHintBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the same order as the fields. On a null result, control jumps past the return
    // to the error path, with id still holding the value just searched for.
    missingId: {
      id = R.id.lineaContent;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.lottieStarView;
      LottieAnimationView lottieStarView = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarView == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // FrameLayout, even if every child was found.
      return new ObtenoStepCompleteHintBinding((FrameLayout) rootView, lineaContent,
          lottieStarView, relateContainer, tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
