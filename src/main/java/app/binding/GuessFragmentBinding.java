/*
 * Binds module_fragment_guess_layout, whose root is itself a GuessCenterView. There are no
 * children to look up, so bind only rejects null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.GuessCenterView;

public final class GuessFragmentBinding implements ViewBinding {
  @NonNull
  private final GuessCenterView rootView;

  @NonNull
  public final GuessCenterView guessCenter;

  private GuessFragmentBinding(@NonNull GuessCenterView rootView,
      @NonNull GuessCenterView guessCenter) {
    this.rootView = rootView;
    this.guessCenter = guessCenter;
  }

  @Override
  @NonNull
  public GuessCenterView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root, which bind
    // casts. A true attach flag here would hand back the parent instead.
    View root = inflater.inflate(R.layout.module_fragment_guess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // guessCenter and rootView are the same object. A root of any other type throws
    // ClassCastException here.
    GuessCenterView guessCenter = (GuessCenterView) rootView;

    return new GuessFragmentBinding((GuessCenterView) rootView, guessCenter);
  }
}
