/*
 * Gives typed access to the views of the child level detail layout. inflate builds
 * R.layout.fragment_child_level_detail and hands the root to bind. bind finds six children by
 * their layout ids, which differ from the field names: ivLeft fills leftImage, rvContent fills
 * contentList, and so on. It then calls the private constructor. Any id it cannot find ends
 * binding with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildLevelDetailBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TypefaceTextView levelNameText;

  @NonNull
  public final TypefaceTextView levelText;

  /**
   * This is the root view itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageLoadView testCoverImage;

  /**
   * The parameter order differs from the order of the lookups in bind. Arguments must be matched
   * by name when the layout changes.
   */
  private ChildLevelDetailBinding2(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ImageView leftImage,
      @NonNull TypefaceTextView levelNameText, @NonNull TypefaceTextView levelText,
      @NonNull RelativeLayout rootContainer, @NonNull ImageView rightImage,
      @NonNull ImageLoadView testCoverImage) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.leftImage = leftImage;
    this.levelNameText = levelNameText;
    this.levelText = levelText;
    this.rootContainer = rootContainer;
    this.rightImage = rightImage;
    this.testCoverImage = testCoverImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLevelDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLevelDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, and only when asked, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_child_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLevelDetailBinding2 bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so the throw below reports
    // the first missing id in that order.
    missingId: {
      id = R.id.ivLeft;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ivTestCover;
      // The result is cast to the app's ImageLoadView. A view of another class with this id would
      // fail with a ClassCastException, not be reported as missing.
      ImageLoadView testCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (testCoverImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing. A root that is
      // not a RelativeLayout fails here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TypefaceTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TypefaceTextView levelNameText = ViewBindings.findChildViewById(rootView, id);
      if (levelNameText == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded.
      return new ChildLevelDetailBinding2((RelativeLayout) rootView, contentList, leftImage,
          levelNameText, levelText, rootContainer, rightImage, testCoverImage);
    }
    // For example, if tvLevel is absent, id still holds R.id.tvLevel, and the message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
