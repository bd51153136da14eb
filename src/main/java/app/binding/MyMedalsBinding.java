/*
 * Binds the module_activity_my_medals screen: a back button, a title, two tab texts in a tab
 * strip, a ViewPager, a top controller bar and an included login tip layout. bind works through
 * the ids in order. It turns the included login tip view into its own MedalLoginTipLayoutBinding
 * as soon as that view is found, and it reuses the root view for the public root field. Any
 * missing child stops the lookup and produces a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;

public final class MyMedalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A nested binding for the included login tip layout rather than a plain View, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final MedalLoginTipLayoutBinding loginTipView;

  @NonNull
  public final LinearLayout medalTopTabView;

  @NonNull
  public final ViewPager medalViewPager;

  /**
   * The same object as rootView and as getRoot(), exposed as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout topControllerView;

  private MyMedalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull MedalLoginTipLayoutBinding loginTipView, @NonNull LinearLayout medalTopTabView,
      @NonNull ViewPager medalViewPager, @NonNull RelativeLayout root, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView titleName,
      @NonNull RelativeLayout topControllerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.loginTipView = loginTipView;
    this.medalTopTabView = medalTopTabView;
    this.medalViewPager = medalViewPager;
    this.root = root;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.titleName = titleName;
    this.topControllerView = topControllerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static MyMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false. Only a true flag calls
   * parent.addView, and that call needs a non-null parent.
   */
  @NonNull
  public static MyMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_my_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMedalsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.login_tip_view;
      // Looked up as a plain View because it is only handed on to the nested binding below.
      View loginTipView = ViewBindings.findChildViewById(rootView, id);
      if (loginTipView == null) {
        break missingId;
      }
      // The included layout is bound right away, before the later lookups. Anything this call
      // throws stops bind before medal_top_tab_view is checked.
      MedalLoginTipLayoutBinding binding_loginTipView = MedalLoginTipLayoutBinding.bind(loginTipView);

      id = R.id.medal_top_tab_view;
      LinearLayout medalTopTabView = ViewBindings.findChildViewById(rootView, id);
      if (medalTopTabView == null) {
        break missingId;
      }

      id = R.id.medal_view_pager;
      ViewPager medalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (medalViewPager == null) {
        break missingId;
      }

      // The root is taken by cast instead of being searched for among its children. A root that is
      // not a RelativeLayout throws ClassCastException here, after the first four views were
      // found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      RelativeLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // root is passed twice: once as the private rootView and once as the public root field.
      return new MyMedalsBinding(root, backBtn, binding_loginTipView,
          medalTopTabView, medalViewPager, root, tab1, tab2, titleName,
          topControllerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
