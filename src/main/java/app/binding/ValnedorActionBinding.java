/*
 * Exposes the root as a LinearLayout and the three children found by id below it as typed fields.
 * Both inflate overloads end in bind. bind resolves frame_valnedor_action, iv_action_flag and
 * tv_action_name in that order and stops at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_valnedor_action_layout: a LinearLayout root with three required children.
 */
public final class ValnedorActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.frame_valnedor_action.
   */
  @NonNull
  public final FrameLayout actionFrame;

  /**
   * Bound to R.id.iv_action_flag.
   */
  @NonNull
  public final ImageView actionFlag;

  /**
   * Bound to R.id.tv_action_name.
   */
  @NonNull
  public final TextView actionName;

  private ValnedorActionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionFrame, @NonNull ImageView actionFlag,
      @NonNull TextView actionName) {
    this.rootView = rootView;
    this.actionFrame = actionFrame;
    this.actionFlag = actionFlag;
    this.actionName = actionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false only lets a non-null parent supply layout params; attachToParent true needs a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_valnedor_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorActionBinding bind(@NonNull View rootView) {
    int id;
    // If iv_action_flag is absent, id already holds R.id.iv_action_flag when the break runs. The
    // message then names that id, and tv_action_name is never looked up.
    missingId: {
      id = R.id.frame_valnedor_action;
      FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame == null) {
        break missingId;
      }

      id = R.id.iv_action_flag;
      ImageView actionFlag = ViewBindings.findChildViewById(rootView, id);
      if (actionFlag == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      return new ValnedorActionBinding((LinearLayout) rootView, actionFrame, actionFlag,
          actionName);
    }
    // getResourceName yields a package:id/name string; in the example above it ends in
    // id/iv_action_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
