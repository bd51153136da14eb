package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

/**
 * Exposes only the root of R.layout.children_word_card_detall_layout. No child views are bound, so
 * bind never fails because of layout contents.
 */
public final class ChildrenWordCardDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChildrenWordCardDetailBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ChildrenWordCardDetailBinding2} from layout resource {@code R.layout.children_word_card_detall_layout}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static ChildrenWordCardDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link ChildrenWordCardDetailBinding2} from layout resource {@code R.layout.children_word_card_detall_layout},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static ChildrenWordCardDetailBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.children_word_card_detall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link ChildrenWordCardDetailBinding2}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static ChildrenWordCardDetailBinding2 bind(@NonNull View rootView) {
    // There is no child lookup to dereference rootView. Without this check, the cast below would
    // accept null and produce a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ChildrenWordCardDetailBinding2((ConstraintLayout) rootView);
  }
}
