/*
 * Wraps an inflated item_read_sing_valnedor_action_layout: two LinearLayout frames, three
 * ImageViews and two TextViews, all found by id beneath a LinearLayout root. The inflate overloads
 * create the view, optionally add it to parent, and hand it to bind. bind looks up the seven
 * children in order and throws a NullPointerException naming the first absent id before the root
 * is cast.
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
 * Binds item_read_sing_valnedor_action_layout; the root must be a LinearLayout.
 */
public final class ReadSingValnedorActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout frameValnedorAction;

  @NonNull
  public final LinearLayout frameReadSingAction;

  @NonNull
  public final ImageView ivActionFlag;

  @NonNull
  public final ImageView ivActionOneFlag;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionOneName;

  /**
   * Private, so every instance comes from bind with all seven references already checked for null.
   */
  private ReadSingValnedorActionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout frameValnedorAction, @NonNull LinearLayout frameReadSingAction,
      @NonNull ImageView ivActionFlag, @NonNull ImageView ivActionOneFlag,
      @NonNull ImageView ivNewTag, @NonNull TextView tvActionName,
      @NonNull TextView tvActionOneName) {
    this.root = root;
    this.frameValnedorAction = frameValnedorAction;
    this.frameReadSingAction = frameReadSingAction;
    this.ivActionFlag = ivActionFlag;
    this.ivActionOneFlag = ivActionOneFlag;
    this.ivNewTag = ivNewTag;
    this.tvActionName = tvActionName;
    this.tvActionOneName = tvActionOneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReadSingValnedorActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadSingValnedorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_sing_valnedor_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadSingValnedorActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Most ids here are snake_case resource names mapped to camelCase fields, such as
      // frame_valnedor_action to frameValnedorAction; ivNewTag below is already camelCase in the
      // resources.
      id = R.id.frame_valnedor_action;
      LinearLayout frameValnedorAction = ViewBindings.findChildViewById(rootView, id);
      if (frameValnedorAction == null) {
        break missingId;
      }

      id = R.id.frame_read_sing_action;
      LinearLayout frameReadSingAction = ViewBindings.findChildViewById(rootView, id);
      if (frameReadSingAction == null) {
        break missingId;
      }

      id = R.id.iv_action_flag;
      ImageView ivActionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActionFlag == null) {
        break missingId;
      }

      id = R.id.iv_action_one_flag;
      ImageView ivActionOneFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOneFlag == null) {
        break missingId;
      }

      id = R.id.ivNewTag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_one_name;
      TextView tvActionOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOneName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup yet fails here with
      // ClassCastException, not with the missing-view message.
      return new ReadSingValnedorActionBinding((LinearLayout) rootView, frameValnedorAction,
          frameReadSingAction, ivActionFlag, ivActionOneFlag, ivNewTag, tvActionName,
          tvActionOneName);
    }
    // getResourceName gives the full name of the id that failed, such as one ending in
    // id/tv_action_one_name when only the last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
