/*
 * Holds typed references to the views of an inflated layout rooted at a ConstraintLayout, so
 * callers reach each child through a final field instead of repeated lookups. inflate builds the
 * view tree and hands it to bind. bind resolves every child in a fixed order and calls the private
 * constructor only when all of them are present. The first absent view stops the search and is
 * reported by its resource name in a NullPointerException, so a binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class FragmentParentBabyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addChildBtn;

  @NonNull
  public final LinearLayout babyDescpLayout;

  @NonNull
  public final ImageLoadView babyInfoAvatarImg;

  @NonNull
  public final MineItemView babyInfoBirthday;

  @NonNull
  public final LinearLayout babyInfoLayout;

  @NonNull
  public final MineItemView babyInfoNickName;

  @NonNull
  public final MineItemView babyInfoSex;

  @NonNull
  public final MineItemView babyListenDescpText;

  @NonNull
  public final MineItemView babyReadDescpText;

  @NonNull
  public final MineItemView babySpokenDescpText;

  @NonNull
  public final ImageLoadView bigAvatarImg;

  @NonNull
  public final FrameLayout headerImgLayout;

  /**
   * This is the same object as rootView; bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView toPhoneAlbum;

  private FragmentParentBabyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addChildBtn, @NonNull LinearLayout babyDescpLayout,
      @NonNull ImageLoadView babyInfoAvatarImg, @NonNull MineItemView babyInfoBirthday,
      @NonNull LinearLayout babyInfoLayout, @NonNull MineItemView babyInfoNickName,
      @NonNull MineItemView babyInfoSex, @NonNull MineItemView babyListenDescpText,
      @NonNull MineItemView babyReadDescpText, @NonNull MineItemView babySpokenDescpText,
      @NonNull ImageLoadView bigAvatarImg, @NonNull FrameLayout headerImgLayout,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView toPhoneAlbum) {
    this.rootView = rootView;
    this.addChildBtn = addChildBtn;
    this.babyDescpLayout = babyDescpLayout;
    this.babyInfoAvatarImg = babyInfoAvatarImg;
    this.babyInfoBirthday = babyInfoBirthday;
    this.babyInfoLayout = babyInfoLayout;
    this.babyInfoNickName = babyInfoNickName;
    this.babyInfoSex = babyInfoSex;
    this.babyListenDescpText = babyListenDescpText;
    this.babyReadDescpText = babyReadDescpText;
    this.babySpokenDescpText = babySpokenDescpText;
    this.bigAvatarImg = bigAvatarImg;
    this.headerImgLayout = headerImgLayout;
    this.container = container;
    this.rvList = rvList;
    this.toPhoneAlbum = toPhoneAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params for the root and nothing
    // is attached, so the caller supplies both when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // attachToRoot stays false and the addView below does the attaching, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_parent_baby_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved with ViewBindings.findChildViewById, which searches below the children
   * of rootView and returns null when rootView is not a ViewGroup. A view found under a matching
   * id but of a different class fails with ClassCastException on assignment, not through the
   * missing-view path.
   */
  @NonNull
  public static FragmentParentBabyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failed view. If both
    // babyInfoSex and rvList are absent, the message names babyInfoSex because it is checked
    // earlier.
    missingId: {
      id = R.id.addChildBtn;
      AppCompatTextView addChildBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChildBtn == null) {
        break missingId;
      }

      id = R.id.babyDescpLayout;
      LinearLayout babyDescpLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyDescpLayout == null) {
        break missingId;
      }

      id = R.id.babyInfoAvatarImg;
      ImageLoadView babyInfoAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoAvatarImg == null) {
        break missingId;
      }

      id = R.id.babyInfoBirthday;
      MineItemView babyInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoBirthday == null) {
        break missingId;
      }

      id = R.id.babyInfoLayout;
      LinearLayout babyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoLayout == null) {
        break missingId;
      }

      id = R.id.babyInfoNickName;
      MineItemView babyInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoNickName == null) {
        break missingId;
      }

      id = R.id.babyInfoSex;
      MineItemView babyInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoSex == null) {
        break missingId;
      }

      id = R.id.babyListenDescpText;
      MineItemView babyListenDescpText = ViewBindings.findChildViewById(rootView, id);
      if (babyListenDescpText == null) {
        break missingId;
      }

      id = R.id.babyReadDescpText;
      MineItemView babyReadDescpText = ViewBindings.findChildViewById(rootView, id);
      if (babyReadDescpText == null) {
        break missingId;
      }

      id = R.id.babySpokenDescpText;
      MineItemView babySpokenDescpText = ViewBindings.findChildViewById(rootView, id);
      if (babySpokenDescpText == null) {
        break missingId;
      }

      id = R.id.bigAvatarImg;
      ImageLoadView bigAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (bigAvatarImg == null) {
        break missingId;
      }

      id = R.id.headerImgLayout;
      FrameLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImgLayout == null) {
        break missingId;
      }

      // The root itself is the container. findChildViewById only searches below the root, so it
      // cannot supply this view, and no id is set because a cast cannot leave a view missing. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toPhoneAlbum;
      AppCompatTextView toPhoneAlbum = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneAlbum == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed, and rootView and container
      // are passed as the same object.
      return new FragmentParentBabyInfoBinding((ConstraintLayout) rootView, addChildBtn,
          babyDescpLayout, babyInfoAvatarImg, babyInfoBirthday, babyInfoLayout, babyInfoNickName,
          babyInfoSex, babyListenDescpText, babyReadDescpText, babySpokenDescpText, bigAvatarImg,
          headerImgLayout, container, rvList, toPhoneAlbum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
