/*
 * Holds typed references to the views of a screen layout rooted in a RelativeLayout: an
 * empty-state view, a top hint frame with its image and text, a pull-down container with its list,
 * and a content list. Both inflate overloads create the root and hand it to bind. bind checks
 * seven children in a fixed order and throws on the first one absent. The root itself is exposed
 * twice: through getRoot and through the screenRoot field.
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

public final class FilmListenerScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Bound from the id ivTopScreenHintFlag, so the field name and the id differ.
   */
  @NonNull
  public final ImageView topScreenHintFlag;

  @NonNull
  public final LinearLayout pullDownContainer;

  @NonNull
  public final RecyclerView pullDownList;

  /**
   * This is the same object as rootView, because bind assigns it from the root by cast and not by
   * lookup.
   */
  @NonNull
  public final RelativeLayout screenRoot;

  @NonNull
  public final WrapRecyclerView rvContentScreen;

  @NonNull
  public final FrameLayout topHintFrame;

  @NonNull
  public final TextView tvTopScreenHint;

  private FilmListenerScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull ImageView topScreenHintFlag,
      @NonNull LinearLayout pullDownContainer, @NonNull RecyclerView pullDownList,
      @NonNull RelativeLayout screenRoot, @NonNull WrapRecyclerView rvContentScreen,
      @NonNull FrameLayout topHintFrame, @NonNull TextView tvTopScreenHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.topScreenHintFlag = topScreenHintFlag;
    this.pullDownContainer = pullDownContainer;
    this.pullDownList = pullDownList;
    this.screenRoot = screenRoot;
    this.rvContentScreen = rvContentScreen;
    this.topHintFrame = topHintFrame;
    this.tvTopScreenHint = tvTopScreenHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListenerScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The order of the lookups decides which id the error reports. If both pullDownList and
    // tvTopScreenHint are absent, the break at pullDownList leaves id equal to R.id.pullDownList.
    // The message then names only that view, and tvTopScreenHint is never searched.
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

      // A child lookup does not match the root view itself, so the root is taken by cast. It can
      // never reach the missing-view path; a root of the wrong type throws ClassCastException
      // instead.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      id = R.id.rv_content_screen;
      WrapRecyclerView rvContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvContentScreen == null) {
        break missingId;
      }

      id = R.id.topHintFrame;
      FrameLayout topHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (topHintFrame == null) {
        break missingId;
      }

      id = R.id.tvTopScreenHint;
      TextView tvTopScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScreenHint == null) {
        break missingId;
      }

      return new FilmListenerScreenBinding((RelativeLayout) rootView, emptyView, topScreenHintFlag,
          pullDownContainer, pullDownList, screenRoot, rvContentScreen, topHintFrame,
          tvTopScreenHint);
    }
    // This is reached only after a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilmListenerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListenerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate step
    // below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_film_listener_screen_type_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
