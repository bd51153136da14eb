/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so the
 * parent itself serves as the root. inflate attaches the layout to that parent and then binds the
 * parent; no overload works without one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayWordViewBinding2 implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 viewPager;

  private PlayWordViewBinding2(@NonNull View rootView, @NonNull ImageView close,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayWordViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with a message naming parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent; the result is ignored and parent is bound directly.
    inflater.inflate(R.layout.parent_play_word_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayWordViewBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast: the root is stored as the View it arrived as, so any view type is accepted.
      return new PlayWordViewBinding2(rootView, close, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
