/*
 * Connects a TwistedEggActivity to its layout: the constructor looks up each view by id under a
 * root view, stores it in the activity's fields, and routes clicks on five of them to the
 * activity's single onViewClicked handler. unbind undoes this by clearing the fields and click
 * listeners, and works once per binding. The five clickable views are also held in private fields
 * so unbind can still reach them after the activity's own fields are nulled.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TwistedEggActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private TwistedEggActivity target;

  /**
   * Kept alongside target.back so unbind can remove its click listener; the other four private
   * view fields below serve the same purpose for their views.
   */
  private View backView;

  private View twistedEggButtonView;

  private View cancelView;

  private View determineView;

  private View incomeView;

  @UiThread
  public TwistedEggActivity_ViewBinding(TwistedEggActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwistedEggActivity_ViewBinding(final TwistedEggActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout, and the cast fails when the view has another type, so layout ids and field
    // types must stay in step.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also be given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs; every clickable
    // view here forwards to the same onViewClicked, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.twistedEggTitle = Utils.findRequiredViewAsType(source, R.id.twisted_egg_title, "field 'twistedEggTitle'", TextView.class);
    target.treeCoinTodayRecommend = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinTodayRecommend'", TreeCoinView.class);
    target.twistedEggAnimation = Utils.findRequiredViewAsType(source, R.id.twisted_egg_animation, "field 'twistedEggAnimation'", LottieAnimationView.class);
    target.twisted_egg_animation_two = Utils.findRequiredViewAsType(source, R.id.twisted_egg_animation_two, "field 'twisted_egg_animation_two'", LottieAnimationView.class);
    target.twistedEggAnimationEnd = Utils.findRequiredViewAsType(source, R.id.twisted_egg_animation_end, "field 'twistedEggAnimationEnd'", LottieAnimationView.class);
    target.lottieHintHand = Utils.findRequiredViewAsType(source, R.id.lottieHintHand, "field 'lottieHintHand'", LottieAnimationView.class);
    target.twoButtonLottieHintHandIncome = Utils.findRequiredViewAsType(source, R.id.twoButtonLottieHintHandIncome, "field 'twoButtonLottieHintHandIncome'", LottieAnimationView.class);
    target.lottieHintHandIncome = Utils.findRequiredViewAsType(source, R.id.lottieHintHandIncome, "field 'lottieHintHandIncome'", LottieAnimationView.class);
    target.coinButtonLayout = Utils.findRequiredViewAsType(source, R.id.coin_button_layout, "field 'coinButtonLayout'", RelativeLayout.class);
    target.twistedEggButtonLayout = Utils.findRequiredViewAsType(source, R.id.twisted_egg_button_layout, "field 'twistedEggButtonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.twisted_egg_button, "field 'twistedEggButton' and method 'onViewClicked'");
    target.twistedEggButton = Utils.castView(view, R.id.twisted_egg_button, "field 'twistedEggButton'", TextView.class);
    twistedEggButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coinLayout = Utils.findRequiredViewAsType(source, R.id.coin_layout, "field 'coinLayout'", RelativeLayout.class);
    target.coinImage = Utils.findRequiredViewAsType(source, R.id.coin_image, "field 'coinImage'", ImageView.class);
    target.coinTx = Utils.findRequiredViewAsType(source, R.id.coin_tx, "field 'coinTx'", TextView.class);
    target.successfulTitleLayout = Utils.findRequiredViewAsType(source, R.id.successful_title_layout, "field 'successfulTitleLayout'", RelativeLayout.class);
    target.successful = Utils.findRequiredViewAsType(source, R.id.successful, "field 'successful'", TextView.class);
    target.successfulContent = Utils.findRequiredViewAsType(source, R.id.successful_content, "field 'successfulContent'", TextView.class);
    target.successfulButton = Utils.findRequiredViewAsType(source, R.id.successful_button, "field 'successfulButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // prize_image must be an ImageLoadView in the layout, otherwise this typed lookup fails when
    // the binding is created.
    target.prizeImage = Utils.findRequiredViewAsType(source, R.id.prize_image, "field 'prizeImage'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.income, "field 'income' and method 'onViewClicked'");
    target.income = Utils.castView(view, R.id.income, "field 'income'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // twoButton is the only LinearLayout bound here; changing its layout type requires changing
    // the field type too.
    target.twoButton = Utils.findRequiredViewAsType(source, R.id.two_button, "field 'twoButton'", LinearLayout.class);
    target.acquisitionLayout = Utils.findRequiredViewAsType(source, R.id.acquisition_layout, "field 'acquisitionLayout'", RelativeLayout.class);
    target.new_image = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'new_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwistedEggActivity target = this.target;
    // A second unbind fails fast here instead of running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity even though the rest of the method
    // still uses the local copy.
    this.target = null;

    // After these resets the activity's view fields are null, so activity code must not touch them
    // once unbind has run.
    target.rootLayout = null;
    target.back = null;
    target.twistedEggTitle = null;
    target.treeCoinTodayRecommend = null;
    target.twistedEggAnimation = null;
    target.twisted_egg_animation_two = null;
    target.twistedEggAnimationEnd = null;
    target.lottieHintHand = null;
    target.twoButtonLottieHintHandIncome = null;
    target.lottieHintHandIncome = null;
    target.coinButtonLayout = null;
    target.twistedEggButtonLayout = null;
    target.twistedEggButton = null;
    target.coinLayout = null;
    target.coinImage = null;
    target.coinTx = null;
    target.successfulTitleLayout = null;
    target.successful = null;
    target.successfulContent = null;
    target.successfulButton = null;
    target.cancel = null;
    target.determine = null;
    target.prizeImage = null;
    target.income = null;
    target.twoButton = null;
    target.acquisitionLayout = null;
    target.new_image = null;

    // Listeners are removed through the private copies because the activity's fields were nulled
    // above; each anonymous listener captures the activity, so leaving it on the view would keep
    // the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    twistedEggButtonView.setOnClickListener(null);
    twistedEggButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
  }
}
