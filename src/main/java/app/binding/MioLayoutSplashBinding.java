/*
 * Wraps mio_layout_splash, whose root view is an ImageView and which has no children to bind, so
 * binding never fails for a missing id. The inflate overloads create the view unattached and pass
 * it to bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;

public final class MioLayoutSplashBinding implements ViewBinding {
  /**
   * The whole layout is this one ImageView, so it is both root and content.
   */
  @NonNull
  private final ImageView rootView;

  private MioLayoutSplashBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MioLayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioLayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the ImageView itself, not parent.
    View root = inflater.inflate(R.layout.mio_layout_splash, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioLayoutSplashBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently, so it is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    return new MioLayoutSplashBinding((ImageView) rootView);
  }
}
