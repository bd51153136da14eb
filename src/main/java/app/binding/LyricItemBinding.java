/*
 * Binds the lyric item layout, giving typed access to its ConstraintLayout root, two
 * AppCompatTextViews and a nested ConstraintLayout frame. bind finds the three children in order
 * and stops at the first absent one with an exception that names its ID. Otherwise it builds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LyricItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lyricCN;

  @NonNull
  public final AppCompatTextView lyricEN;

  /**
   * This is separate from rootView. It is found by ID among the root's descendants, so it is an
   * inner ConstraintLayout rather than the root.
   */
  @NonNull
  public final ConstraintLayout lyricFrame;

  private LyricItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView lyricCN,
      @NonNull AppCompatTextView lyricEN, @NonNull ConstraintLayout lyricFrame) {
    this.rootView = rootView;
    this.lyricCN = lyricCN;
    this.lyricEN = lyricEN;
    this.lyricFrame = lyricFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when parent is given,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_bbc_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLyricCN;
      AppCompatTextView lyricCN = ViewBindings.findChildViewById(rootView, id);
      if (lyricCN == null) {
        break missingId;
      }

      id = R.id.itemLyricEN;
      AppCompatTextView lyricEN = ViewBindings.findChildViewById(rootView, id);
      if (lyricEN == null) {
        break missingId;
      }

      id = R.id.itemLyricFrame;
      ConstraintLayout lyricFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyricFrame == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The root cast needs a ConstraintLayout.
      return new LyricItemBinding((ConstraintLayout) rootView, lyricCN, lyricEN, lyricFrame);
    }
    // For example, a missing itemLyricEN breaks out after lyricCN was found, leaving id on that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
