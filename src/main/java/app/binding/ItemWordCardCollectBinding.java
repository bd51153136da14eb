/*
 * Wraps item_word_card_collect_layout but keeps only its root ConstraintLayout, so binding does no
 * id lookups and cannot fail for a missing child. The inflate overloads create the tree unattached
 * and pass its root to bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;

public final class ItemWordCardCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWordCardCollectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the item view. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_word_card_collect_layout, parent, false);
    // addView runs on parent, so it must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardCollectBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unnoticed and yield a binding whose
    // getRoot returns null. This check fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemWordCardCollectBinding((ConstraintLayout) rootView);
  }
}
