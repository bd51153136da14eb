/*
 * Wraps the item_lines_lyric layout and exposes its four required children as typed fields.
 * inflate creates the tree and calls bind. bind finds each child in order, throws on the first one
 * missing, and otherwise builds the binding around the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLinesLyricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the itemBG element may be any view class without the lookup failing.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final AppCompatTextView lyricCn;

  @NonNull
  public final AppCompatTextView lyricEn;

  @NonNull
  public final ConstraintLayout lyricFrame;

  private ItemLinesLyricBinding(@NonNull ConstraintLayout rootView, @NonNull View itemBg,
      @NonNull AppCompatTextView lyricCn, @NonNull AppCompatTextView lyricEn,
      @NonNull ConstraintLayout lyricFrame) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.lyricCn = lyricCn;
    this.lyricEn = lyricEn;
    this.lyricFrame = lyricFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets the parent's LayoutParams type; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lines_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesLyricBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in the order itemBG, itemLyricCN, itemLyricEN, itemLyricFrame, and only the
    // first missing one is reported. For example, if both text views are absent, the message names
    // itemLyricCN.
    missingId: {
      id = R.id.itemBG;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.itemLyricCN;
      AppCompatTextView lyricCn = ViewBindings.findChildViewById(rootView, id);
      if (lyricCn == null) {
        break missingId;
      }

      id = R.id.itemLyricEN;
      AppCompatTextView lyricEn = ViewBindings.findChildViewById(rootView, id);
      if (lyricEn == null) {
        break missingId;
      }

      id = R.id.itemLyricFrame;
      ConstraintLayout lyricFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyricFrame == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root of another type throws
      // ClassCastException here.
      return new ItemLinesLyricBinding((ConstraintLayout) rootView, itemBg, lyricCn, lyricEn,
          lyricFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
