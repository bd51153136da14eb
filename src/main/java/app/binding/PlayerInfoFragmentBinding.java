/*
 * Binds the parent_fragment_player_info layout, a ConstraintLayout root with a nested
 * ConstraintLayout, two TextViews and a RecyclerView, to final fields. inflate builds the tree and
 * calls bind, which resolves the four IDs in order. bind throws a NullPointerException naming the
 * first ID absent; otherwise it wraps the root and the four views in a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavLayout;

  @NonNull
  public final TextView btnBackTop;

  @NonNull
  public final TextView btnLocateCurrent;

  @NonNull
  public final RecyclerView playerInfoList;

  private PlayerInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavLayout, @NonNull TextView btnBackTop,
      @NonNull TextView btnLocateCurrent, @NonNull RecyclerView playerInfoList) {
    this.rootView = rootView;
    this.bottomNavLayout = bottomNavLayout;
    this.btnBackTop = btnBackTop;
    this.btnLocateCurrent = btnLocateCurrent;
    this.playerInfoList = playerInfoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the parent only provides LayoutParams. The manual
    // addView keeps root as the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.parent_fragment_player_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomNavLayout;
      ConstraintLayout bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = R.id.btnBackTop;
      TextView btnBackTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btnLocateCurrent;
      TextView btnLocateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateCurrent == null) {
        break missingId;
      }

      id = R.id.playerInfoList;
      RecyclerView playerInfoList = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only when rootView is this layout's root. On other
      // types it throws ClassCastException after all four lookups pass.
      return new PlayerInfoFragmentBinding((ConstraintLayout) rootView, bottomNavLayout, btnBackTop,
          btnLocateCurrent, playerInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
