/*
 * Exposes the fragment_video_screen_type_frament_v2 layout as typed fields over a RelativeLayout
 * root: seven children found by id, plus a container field that is the root itself. Both inflate
 * overloads route through bind. bind resolves the seven ids in order and aborts on the first
 * missing one; otherwise it hands all the views to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code fragment_video_screen_type_frament_v2.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class FragmentVideoScreenTypeFramentV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView topScreenHintFlag;

  @NonNull
  public final LinearLayout pullDownContainer;

  @NonNull
  public final RecyclerView pullDownList;

  /**
   * Not found by id. bind stores the root view here, so container and getRoot() return the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A WrapRecyclerView, resolved from R.id.rv_content_screen.
   */
  @NonNull
  public final WrapRecyclerView contentRecyclerView;

  @NonNull
  public final FrameLayout topHintFrame;

  @NonNull
  public final TextView topScreenHint;

  private FragmentVideoScreenTypeFramentV2Binding(@NonNull RelativeLayout root,
      @NonNull EmptyDataView emptyView, @NonNull ImageView topScreenHintFlag,
      @NonNull LinearLayout pullDownContainer, @NonNull RecyclerView pullDownList,
      @NonNull RelativeLayout container, @NonNull WrapRecyclerView contentRecyclerView,
      @NonNull FrameLayout topHintFrame, @NonNull TextView topScreenHint) {
    this.root = root;
    this.emptyView = emptyView;
    this.topScreenHintFlag = topScreenHintFlag;
    this.pullDownContainer = pullDownContainer;
    this.pullDownList = pullDownList;
    this.container = container;
    this.contentRecyclerView = contentRecyclerView;
    this.topHintFrame = topHintFrame;
    this.topScreenHint = topScreenHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoScreenTypeFramentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoScreenTypeFramentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout's root; attaching to the
    // parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_video_screen_type_frament_v2, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoScreenTypeFramentV2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block and skips construction, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivTopScreenHintFlag;
      ImageView topScreenHintFlag = ViewBindings.findChildViewById(rootView, id);
      if (topScreenHintFlag == null) {
        break missingId;
      }

      id = R.id.pullDownContainer;
      LinearLayout pullDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullDownContainer == null) {
        break missingId;
      }

      id = R.id.pullDownList;
      RecyclerView pullDownList = ViewBindings.findChildViewById(rootView, id);
      if (pullDownList == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, because findChildViewById searches only below
      // the root and would not match the root's own id. It needs no null check and leaves id
      // unchanged.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_content_screen;
      WrapRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.topHintFrame;
      FrameLayout topHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (topHintFrame == null) {
        break missingId;
      }

      id = R.id.tvTopScreenHint;
      TextView topScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (topScreenHint == null) {
        break missingId;
      }

      return new FragmentVideoScreenTypeFramentV2Binding((RelativeLayout) rootView, emptyView,
          topScreenHintFlag, pullDownContainer, pullDownList, container, contentRecyclerView,
          topHintFrame, topScreenHint);
    }
    // id still holds the last id tried, for example tvTopScreenHint if only that view is absent,
    // and that id is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
