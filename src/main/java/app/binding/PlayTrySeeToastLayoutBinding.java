/*
 * Binds two LinearLayout rows and two time TextViews that the play_trysee_toast_layout layout adds
 * to a parent the caller supplies. Unlike the other bindings here, inflate attaches the inflated
 * content directly into that parent and then binds against the parent. As a result, getRoot
 * returns the caller's own container rather than a newly created view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayTrySeeToastLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed to inflate, or
   * whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTrySeeOne;

  @NonNull
  public final LinearLayout llTrySeeTwo;

  @NonNull
  public final TextView tvTryTimeOne;

  @NonNull
  public final TextView tvTryTimeTwo;

  private PlayTrySeeToastLayoutBinding(@NonNull View rootView, @NonNull LinearLayout llTrySeeOne,
      @NonNull LinearLayout llTrySeeTwo, @NonNull TextView tvTryTimeOne,
      @NonNull TextView tvTryTimeTwo) {
    this.rootView = rootView;
    this.llTrySeeOne = llTrySeeOne;
    this.llTrySeeTwo = llTrySeeTwo;
    this.tvTryTimeOne = tvTryTimeOne;
    this.tvTryTimeTwo = tvTryTimeTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayTrySeeToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation with the message parent, since both the attach and
    // the later lookups need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The new views become
    // descendants of parent, and the return value is not needed.
    inflater.inflate(R.layout.play_trysee_toast_layout, parent);
    // Binding against parent means the lookups search all of parent's children, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static PlayTrySeeToastLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // With ll_try_see_one present and ll_try_see_two missing, the block breaks at the second
    // lookup and reports R.id.ll_try_see_two.
    missingId: {
      id = R.id.ll_try_see_one;
      LinearLayout llTrySeeOne = ViewBindings.findChildViewById(rootView, id);
      if (llTrySeeOne == null) {
        break missingId;
      }

      id = R.id.ll_try_see_two;
      LinearLayout llTrySeeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTrySeeTwo == null) {
        break missingId;
      }

      id = R.id.tv_try_time_one;
      TextView tvTryTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_try_time_two;
      TextView tvTryTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTimeTwo == null) {
        break missingId;
      }

      // No cast is applied, because the root is kept as a View, so bind accepts any view type as
      // root.
      return new PlayTrySeeToastLayoutBinding(rootView, llTrySeeOne, llTrySeeTwo, tvTryTimeOne,
          tvTryTimeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
