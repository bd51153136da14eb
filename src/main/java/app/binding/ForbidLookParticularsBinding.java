/*
 * Binds the activity_forbid_look_particulars layout to three typed child views under a
 * RelativeLayout root. Both inflate overloads inflate detached and delegate to bind. bind checks
 * bottomEdit, commonTopView and contentList in that order and throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;

public final class ForbidLookParticularsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ForbidLookParticularsBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEdit, @NonNull CommonTopView commonTopView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.commonTopView = commonTopView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: a non-null parent only lends layout params until the addView below.
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forbid_look_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookParticularsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // Each break leaves id set to the ID that failed and skips straight to the throw after the
    // block.
    missingId: {
      id = R.id.bottomEdit;
      ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout. It runs only
      // after all three children were found.
      return new ForbidLookParticularsBinding((RelativeLayout) rootView, bottomEdit, commonTopView,
          contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
