/*
 * Connects a VocabularyActivity to its views: the two-argument constructor looks up each required
 * view by id under a root view, stores it in the activity's matching field, and sends clicks on
 * the back button and both text views to the activity's onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind undoes the bindings and
 * listeners, and it may run only once after construction, since a second call finds target already
 * null and throws.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VocabularyActivity_ViewBinding implements Unbinder {
  private VocabularyActivity target;

  private View backBtnView;
  private View tvWordView;
  private View tvSentenceView;



  @UiThread
  public VocabularyActivity_ViewBinding(VocabularyActivity target) {
    // Searching from the decor view covers the whole window content, so each id must be in the
    // activity's layout or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabularyActivity target = this.target;
    if (target == null)  throw  new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of clearing the
    // fields a second time.
    this.target = null;
    target.rootLayout = null;
    target.topBar = null;
    target.backBtn = null;
    target.tvWord = null;
    target.tvSentence = null;
    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    tvWordView.setOnClickListener(null);
    tvWordView = null;
    tvSentenceView.setOnClickListener(null);
    tvSentenceView = null;
  }

  @UiThread
  public VocabularyActivity_ViewBinding(VocabularyActivity activity, View view) {
    this.target = activity;
    activity.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.rl_top_bar, "field 'topBar'", RelativeLayout.class);
    // One lookup serves both the field and the click listener; castView then checks that the same
    // view is an ImageView.
    View view1 = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    View backBtnClickable = view1;
    activity.backBtn =  Utils.castView(view1, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = backBtnClickable;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so fast repeated taps reach onViewClicked once.
    backBtnClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_word, "field 'tvWord' and method 'onViewClicked'");
    View tvWordClickable = view2;
    activity.tvWord =  Utils.castView(view2, R.id.tv_word, "field 'tvWord'", TextView.class);
    tvWordView = tvWordClickable;
    tvWordClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_sentence, "field 'tvSentence' and method 'onViewClicked'");
    View tvSentenceClickable = view3;
    activity.tvSentence =  Utils.castView(view3, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    tvSentenceView = tvSentenceClickable;
    tvSentenceClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }
}
