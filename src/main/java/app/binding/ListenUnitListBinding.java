/*
 * Binds a layout whose RelativeLayout root holds image, text, layout and list views, exposing
 * nineteen of them as typed final fields. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind searches the tree below the root
 * for eighteen ids in a fixed order and takes the root itself for rootContainer. It builds the
 * binding only if every search succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ListenUnitListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same instance as the public rootContainer field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNumText;

  @NonNull
  public final ImageView audioPlayAllBtn;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  @NonNull
  public final RelativeLayout audioPlayView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView phaseBgOne;

  @NonNull
  public final ImageView phaseBgTwo;

  @NonNull
  public final ImageView triangleIcon;

  @NonNull
  public final RecyclerView listenUnitList;

  @NonNull
  public final RelativeLayout relateLeft;

  @NonNull
  public final RelativeLayout relateTop;

  /**
   * Not a child: bind fills it by casting the root, so it and getRoot always refer to one object.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TypefaceTextView contentText;

  @NonNull
  public final TypefaceTextView contentFlagText;

  @NonNull
  public final TypefaceTextView topDescribeText;

  @NonNull
  public final TypefaceTextView topPhaseText;

  @NonNull
  public final TypefaceTextView topTitleText;

  /**
   * Five parameters share the TypefaceTextView type and several share ImageView or RelativeLayout.
   * Swapping two of the same type still compiles but binds the wrong views, so the order here must
   * match the call in bind.
   */
  private ListenUnitListBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioNumText,
      @NonNull ImageView audioPlayAllBtn, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull RelativeLayout audioPlayView,
      @NonNull ImageView backBtn, @NonNull View divider, @NonNull ImageView phaseBgOne,
      @NonNull ImageView phaseBgTwo, @NonNull ImageView triangleIcon,
      @NonNull RecyclerView listenUnitList, @NonNull RelativeLayout relateLeft,
      @NonNull RelativeLayout relateTop, @NonNull RelativeLayout rootContainer,
      @NonNull TypefaceTextView contentText, @NonNull TypefaceTextView contentFlagText,
      @NonNull TypefaceTextView topDescribeText, @NonNull TypefaceTextView topPhaseText,
      @NonNull TypefaceTextView topTitleText) {
    this.rootView = rootView;
    this.audioNumText = audioNumText;
    this.audioPlayAllBtn = audioPlayAllBtn;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.audioPlayView = audioPlayView;
    this.backBtn = backBtn;
    this.divider = divider;
    this.phaseBgOne = phaseBgOne;
    this.phaseBgTwo = phaseBgTwo;
    this.triangleIcon = triangleIcon;
    this.listenUnitList = listenUnitList;
    this.relateLeft = relateLeft;
    this.relateTop = relateTop;
    this.rootContainer = rootContainer;
    this.contentText = contentText;
    this.contentFlagText = contentFlagText;
    this.topDescribeText = topDescribeText;
    this.topPhaseText = topPhaseText;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. With true, inflate would return parent and
    // bind's cast would apply to it.
    View root = inflater.inflate(R.layout.module_activity_listen_unit_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs all eighteen lookups before constructing, so a binding exists only when every view was
   * found. Each id costs one search of the subtree under rootView.
   */
  @NonNull
  public static ListenUnitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and lands on the throw, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.audio_num_text;
      // findChildViewById is generic, so its result is cast to the variable's type. A view found
      // under this id but of another class throws ClassCastException rather than breaking out.
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_btn;
      ImageView audioPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllBtn == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.audio_play_view;
      RelativeLayout audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPhaseBgOne;
      ImageView phaseBgOne = ViewBindings.findChildViewById(rootView, id);
      if (phaseBgOne == null) {
        break missingId;
      }

      id = R.id.ivPhaseBgTwo;
      ImageView phaseBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (phaseBgTwo == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      id = R.id.listen_unit_list;
      RecyclerView listenUnitList = ViewBindings.findChildViewById(rootView, id);
      if (listenUnitList == null) {
        break missingId;
      }

      id = R.id.relate_left;
      RelativeLayout relateLeft = ViewBindings.findChildViewById(rootView, id);
      if (relateLeft == null) {
        break missingId;
      }

      id = R.id.relate_top;
      RelativeLayout relateTop = ViewBindings.findChildViewById(rootView, id);
      if (relateTop == null) {
        break missingId;
      }

      // The cast comes after thirteen lookups. A root that is not a RelativeLayout therefore fails
      // here only when those children all exist.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TypefaceTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvContentFlag;
      TypefaceTextView contentFlagText = ViewBindings.findChildViewById(rootView, id);
      if (contentFlagText == null) {
        break missingId;
      }

      id = R.id.tvTopDescribe;
      TypefaceTextView topDescribeText = ViewBindings.findChildViewById(rootView, id);
      if (topDescribeText == null) {
        break missingId;
      }

      id = R.id.tvTopPhase;
      TypefaceTextView topPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (topPhaseText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TypefaceTextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with rootView cast again for
      // the private root field.
      return new ListenUnitListBinding((RelativeLayout) rootView, audioNumText, audioPlayAllBtn,
          audioPlayAllText, audioPlayAllView, audioPlayView, backBtn, divider, phaseBgOne,
          phaseBgTwo, triangleIcon, listenUnitList, relateLeft, relateTop, rootContainer,
          contentText, contentFlagText, topDescribeText, topPhaseText, topTitleText);
    }
    // Example: if tvTopPhase is absent, the first sixteen lookups succeed, id equals
    // R.id.tvTopPhase at the break, and the exception message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
