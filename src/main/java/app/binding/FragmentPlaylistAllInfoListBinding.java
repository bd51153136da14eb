/*
 * Wraps a ConstraintLayout root that has no child fields, so the binding only gives typed access
 * to the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class FragmentPlaylistAllInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPlaylistAllInfoListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentPlaylistAllInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist_all_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllInfoListBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here. A null root throws NullPointerException with the
    // message rootView, and a root of any other type fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentPlaylistAllInfoListBinding((ConstraintLayout) rootView);
  }
}
