/*
 * Binds the diamond seat template layout, a LinearLayout root around one RecyclerView. Both
 * inflate overloads create the tree from the layout resource and call bind. bind returns a holder
 * for the root and the recycler, or throws a NullPointerException naming common_content_recycler
 * when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 钻石座位模版布局绑定
 */
public final class SeatDiamondTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  private SeatDiamondTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecycler) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatDiamondTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatDiamondTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_parent_template_seat_diamona_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatDiamondTemplateBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, R.id.common_content_recycler);
      if (contentRecycler == null) {
        id = R.id.common_content_recycler;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SeatDiamondTemplateBinding((LinearLayout) rootView, contentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
