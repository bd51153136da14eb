/*
 * Binds a list item with a RelativeLayout root holding a connect layout, a title and a FrameLayout
 * card. bind looks up the three children in order, and the inflate overloads supply the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WeeksRvFourItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout weekItemFourCard;

  private WeeksRvFourItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout connectLayout, @NonNull TextView title,
      @NonNull FrameLayout weekItemFourCard) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.title = title;
    this.weekItemFourCard = weekItemFourCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksRvFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksRvFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.weeks_rv_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksRvFourItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // A missing connect_layout is reported first even if the other two are also absent, since id
      // keeps its value at the break.
      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // The title id comes from the butterknife library's R class rather than the app's R, so the
      // layout's title view must carry that id; with another id the lookup returns null and the
      // exception names the resource title.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week_item_four_card;
      FrameLayout weekItemFourCard = ViewBindings.findChildViewById(rootView, id);
      if (weekItemFourCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new WeeksRvFourItemBinding((RelativeLayout) rootView, connectLayout, title,
          weekItemFourCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
