/*
 * Binds a section layout whose root is an ExposureLinearLayout containing a
 * NonScrollableRecyclerView and a hint label. bind treats the root itself as container, then looks
 * up the two children, and the inflate overloads feed it a freshly inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.home.NonScrollableRecyclerView;

public final class StrategyFragmentQaListBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * Same object as the private rootView, reachable publicly here as well as through getRoot.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final NonScrollableRecyclerView rvQaList;

  @NonNull
  public final TypefaceTextView tvQaHint;

  private StrategyFragmentQaListBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout container, @NonNull NonScrollableRecyclerView rvQaList,
      @NonNull TypefaceTextView tvQaHint) {
    this.rootView = rootView;
    this.container = container;
    this.rvQaList = rvQaList;
    this.tvQaHint = tvQaHint;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyFragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyFragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyFragmentQaListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById only searches
      // descendants; this cast sits inside the block but throws ClassCastException, not the
      // missing-view exception, if the root has another type.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      // Only rvQaList and tvQaHint can trigger the missing-view exception; when both are absent,
      // id still holds R.id.rvQaList at the break and only that one is reported.
      id = R.id.rvQaList;
      NonScrollableRecyclerView rvQaList = ViewBindings.findChildViewById(rootView, id);
      if (rvQaList == null) {
        break missingId;
      }

      id = R.id.tvQaHint;
      TypefaceTextView tvQaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQaHint == null) {
        break missingId;
      }

      return new StrategyFragmentQaListBinding((ExposureLinearLayout) rootView, container, rvQaList,
          tvQaHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
