/*
 * Turns the module_activity_jallevel_course_map layout into one binding object of public final
 * view fields. The two inflate overloads inflate the layout detached, add it to a parent only when
 * asked, then pass the root to bind, so every entry point ends in the same lookups. bind returns a
 * binding only when every lookup succeeds and otherwise throws with the name of the first id it
 * missed. rootLayout and getRoot refer to the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButtonSmall;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds typed references to the views of module_activity_jallevel_course_map. They are looked up once
 * in bind, so the inflated root must be a RelativeLayout and every listed id must be present.
 */
public final class JallevelCourseMapBinding implements ViewBinding {
  /**
   * Same reference as the public rootLayout field; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MapHomeButtonSmall bindCourseButton;

  @NonNull
  public final RelativeLayout bottomBtnParent;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final ImageView buyCourseButton;

  @NonNull
  public final MapHomeButtonSmall courseArrangementButton;

  @NonNull
  public final ViewPager courseViewPager;

  @NonNull
  public final MapHomeButton familyButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MapHomeButton scanButton;

  @NonNull
  public final MapHomeButton songsButton;

  @NonNull
  public final RelativeLayout topBtnParent;

  @NonNull
  public final MapHomeButton videosButton;

  private JallevelCourseMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull MapHomeButtonSmall bindCourseButton, @NonNull RelativeLayout bottomBtnParent,
      @NonNull ImageLoadView bottomImage, @NonNull ImageView buyCourseButton,
      @NonNull MapHomeButtonSmall courseArrangementButton, @NonNull ViewPager courseViewPager,
      @NonNull MapHomeButton familyButton, @NonNull RelativeLayout rootLayout,
      @NonNull MapHomeButton scanButton, @NonNull MapHomeButton songsButton,
      @NonNull RelativeLayout topBtnParent, @NonNull MapHomeButton videosButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bindCourseButton = bindCourseButton;
    this.bottomBtnParent = bottomBtnParent;
    this.bottomImage = bottomImage;
    this.buyCourseButton = buyCourseButton;
    this.courseArrangementButton = courseArrangementButton;
    this.courseViewPager = courseViewPager;
    this.familyButton = familyButton;
    this.rootLayout = rootLayout;
    this.scanButton = scanButton;
    this.songsButton = songsButton;
    this.topBtnParent = topBtnParent;
    this.videosButton = videosButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelCourseMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelCourseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root instead of the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.module_activity_jallevel_course_map, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelCourseMapBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: with scan_btn and videos_btn both missing, the first eight lookups pass, the root
    // is cast, and the break leaves id at R.id.scan_btn, so only scan_btn is named.
    missingId: {
      id = R.id.back_btn;
      // A view found under the id but of a different class fails with ClassCastException here
      // rather than taking the missing-view path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bind_course_btn;
      MapHomeButtonSmall bindCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (bindCourseButton == null) {
        break missingId;
      }

      id = R.id.bottom_btn_parent;
      RelativeLayout bottomBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnParent == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.buy_course_btn;
      ImageView buyCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (buyCourseButton == null) {
        break missingId;
      }

      id = R.id.course_arrangement_btn;
      MapHomeButtonSmall courseArrangementButton = ViewBindings.findChildViewById(rootView, id);
      if (courseArrangementButton == null) {
        break missingId;
      }

      id = R.id.course_view_pager;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.family_btn;
      MapHomeButton familyButton = ViewBindings.findChildViewById(rootView, id);
      if (familyButton == null) {
        break missingId;
      }

      // This cast sits between the family_btn and scan_btn lookups. A root of another class that
      // contains the first eight views fails here with ClassCastException before the last four ids
      // are checked. It sets no id, so it never leads to the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scan_btn;
      MapHomeButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.songs_btn;
      MapHomeButton songsButton = ViewBindings.findChildViewById(rootView, id);
      if (songsButton == null) {
        break missingId;
      }

      id = R.id.top_btn_parent;
      RelativeLayout topBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (topBtnParent == null) {
        break missingId;
      }

      id = R.id.videos_btn;
      MapHomeButton videosButton = ViewBindings.findChildViewById(rootView, id);
      if (videosButton == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which makes the private root and rootLayout
      // one object.
      return new JallevelCourseMapBinding((RelativeLayout) rootView, backButton, bindCourseButton,
          bottomBtnParent, bottomImage, buyCourseButton, courseArrangementButton, courseViewPager,
          familyButton, rootLayout, scanButton, songsButton, topBtnParent, videosButton);
    }
    // The full package:type/entry resource name goes into the message so the missing id is
    // readable by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
