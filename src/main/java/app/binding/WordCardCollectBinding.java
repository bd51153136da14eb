/*
 * Wraps a ConstraintLayout screen whose only required child is an included layout, exposed as a
 * nested binding. Both inflate overloads lead into bind. bind finds the included root by ID and
 * hands it to that nested binding's own bind. It throws a named exception if the ID is absent.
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
import androidx.viewbinding.ViewBindings;

public final class WordCardCollectBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returned by getRoot as the ConstraintLayout that was inflated or bound.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * this field's own fields.
   */
  @NonNull
  public final WordCardAllBinding collectView;

  private WordCardCollectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WordCardAllBinding collectView) {
    this.rootLayout = rootLayout;
    this.collectView = collectView;
  }

  @NonNull
  public static WordCardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_card_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardCollectBinding bind(@NonNull View rootView) {
    // Binds the included layout; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.collect;
      View collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }
      // The included root is bound by the nested binding's bind; any lookup failure inside it is
      // raised there and is not routed to the missing-ID handling below.
      WordCardAllBinding collectView = WordCardAllBinding.bind(collect);

      return new WordCardCollectBinding((ConstraintLayout) rootView, collectView);
    }
    // Only reached when the included root is absent, so id always holds R.id.collect here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
