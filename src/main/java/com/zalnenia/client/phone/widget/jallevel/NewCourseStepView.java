/*
 * Builds one course step tile: a tinted round background with a circle-cropped cover image, a star
 * badge, Chinese and English titles, and a lock overlay, all sized from fixed design pixel values.
 * setData fills the tile from a step entity and chooses the static star image and lock visibility.
 * playAnimation and playUnlock then run one-shot Lottie animations that swap back to the static
 * views when they end. setStepAnim and clearStepAnim share state through the tag of connectLayout,
 * where a looping pulse animator is stored and later cancelled.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 新课程步骤的自定义view
 */

public class NewCourseStepView extends RelativeLayout{

  /**
   * Tag for all Log calls in this view.
   */
  private static final String TAG = "NewCourseStepView";

  @BindView(R.id.connect_layout)
  RelativeLayout connectLayout;
  @BindView(R.id.bg_image)
  ImageView bgImage;
  @BindView(R.id.connect_image)
  ImageLoadView connectImage;

  @BindView(R.id.stars_layout)
  RelativeLayout starsLayout;
  @BindView(R.id.stars_image)
  ImageView starsImage;
  @BindView(R.id.stars_animation)
  LottieAnimationView starsAnimation;


  @BindView(R.id.title_layout)
  RelativeLayout titleLayout;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.sub_title)
  TextView subTitle;

  @BindView(R.id.lock_layout)
  RelativeLayout lockLayout;
  @BindView(R.id.lock_animation)
  LottieAnimationView lockAnimation;

  /**
   * Converts design pixel sizes to device pixels and sp sizes; set once in initView before any
   * sizing call uses it.
   */
  private ResolutionUtil resolutionUtil;

  public NewCourseStepView(Context context){
    super(context);
    initView();
  }

  public NewCourseStepView(Context context,AttributeSet attrs){
    super(context,attrs);
    initView();
  }

  public NewCourseStepView(Context context,AttributeSet attrs,int defStyleAttr){
    super(context,attrs,defStyleAttr);
    initView();
  }

  /**
   * Called by all three constructors. Inflation into this and ButterKnife.bind must come before
   * the layout param code, because the bound fields are null until bind runs. Clipping is turned
   * off so shaken or pulsing children can draw outside this view's bounds.
   */
  private void initView(){
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    this.setClipChildren(false);
    this.setClipToPadding(false);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.new_course_step_view,this);
    ButterKnife.bind(this,view);
    //----------------------------------------------------------------------------------------------
    RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
    // Both sides use the width-based conversion, so the circle stays square on any screen aspect
    // ratio.
    connectLayoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    connectLayoutParams.height = resolutionUtil.px2dp2pxWidth(420.48f);
    RelativeLayout.LayoutParams bgImageParams = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
    bgImageParams.height = resolutionUtil.px2dp2pxWidth(420.48f);
    bgImageParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    RelativeLayout.LayoutParams connectImageParams = (RelativeLayout.LayoutParams) connectImage.getLayoutParams();
    // The cover image is 391.68 design px, 28.8 smaller than the 420.48 frame, and is offset 8.64
    // from its top and start edges.
    connectImageParams.height = resolutionUtil.px2dp2pxWidth(391.68002f);
    connectImageParams.width=resolutionUtil.px2dp2pxWidth(391.68002f);
    connectImageParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
    connectImageParams.setMarginStart(resolutionUtil.px2dp2pxHeight(8.64f));

    // Given the same size and offsets as connectImage, so the lock overlay lies exactly over the
    // cover image.
    RelativeLayout.LayoutParams lockLayoutParams = (RelativeLayout.LayoutParams) lockLayout.getLayoutParams();
    lockLayoutParams.height = resolutionUtil.px2dp2pxWidth(391.68002f);
    lockLayoutParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
    lockLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
    lockLayoutParams.setMarginStart(resolutionUtil.px2dp2pxHeight(8.64f));
    RelativeLayout.LayoutParams lockAnimationParams = (RelativeLayout.LayoutParams) lockAnimation.getLayoutParams();
    lockAnimationParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
    lockAnimationParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
    //----------------------------------------------------------------------------------------------
    RelativeLayout.LayoutParams starsLayoutParams = (RelativeLayout.LayoutParams) starsLayout.getLayoutParams();
    starsLayoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    starsLayoutParams.height = resolutionUtil.px2dp2pxWidth(141.12001f);
    // The star badge is pushed 336.96 design px down so it sits over the lower part of the 420.48
    // px circle.
    starsLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(336.96002f);
    RelativeLayout.LayoutParams starsImageParams = (RelativeLayout.LayoutParams) starsImage.getLayoutParams();
    starsImageParams.width = resolutionUtil.px2dp2pxWidth(302.40002f);
    starsImageParams.height = resolutionUtil.px2dp2pxWidth(141.12001f);
    RelativeLayout.LayoutParams starsAnimationParams = (RelativeLayout.LayoutParams) starsAnimation.getLayoutParams();
    starsAnimationParams.width = resolutionUtil.px2dp2pxWidth(302.40002f);
    starsAnimationParams.height = resolutionUtil.px2dp2pxWidth(141.12001f);
    //----------------------------------------------------------------------------------------------
    RelativeLayout.LayoutParams titleLayoutParams = (LayoutParams) titleLayout.getLayoutParams();
    titleLayoutParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
    RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
    titleParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    // TextView.setTextSize(float) reads its value as sp, so the size is converted with the sp
    // variant.
    title.setTextSize(resolutionUtil.px2sp2px(51.840004f));
    RelativeLayout.LayoutParams subTitleParams = (RelativeLayout.LayoutParams) subTitle.getLayoutParams();
    subTitleParams.width = resolutionUtil.px2dp2pxWidth(420.48f);
    subTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
    //----------------------------------------------------------------------------------------------
    lockAnimation.setAnimation("ic_lock.json");
  }

  /**
   * Shakes the whole circle group left and right, for example when a locked step is tapped.
   */
  public void playJitter(Context context){
    ViewAnimHelper.shakeViewLeftRight(context,connectLayout);

  }

  /**
   * 为这个view设置数据
   *
   * @param taskVOListBean 一个步骤
   */
  public void setData(NewCourseStepEntity.TaskVOListBean taskVOListBean,String bgColorCode){
    // A null step leaves the view exactly as it was, including the background colour.
    if (taskVOListBean != null) {
      setBgColor(bgColorCode);
      connectImage.setHeadImg(getContext(),taskVOListBean.getCoverImg(), resolutionUtil.px2dp2pxHeight(391.68002f),new CircleCropTransformation());
      title.setText(taskVOListBean.getCnName());
      subTitle.setText(taskVOListBean.getEnName());
      //判断星星
      if (taskVOListBean.getStarNum() == 0) {
        starsImage.setImageResource(R.drawable.no_stars);
      } else if (taskVOListBean.getStarNum() == 1) {
        starsImage.setImageResource(R.drawable.one_stars);
      } else if (taskVOListBean.getStarNum() == 3) {
        starsImage.setImageResource(R.drawable.three_stars);
      }else {
        starsImage.setImageResource(R.drawable.no_stars);
      }
      //判断锁
      if (!taskVOListBean.isUnlock()) {
        lockLayout.setVisibility(VISIBLE);
      } else {
        lockLayout.setVisibility(GONE);
      }
      // Stops any stored pulse when the step is locked or already has stars. An unlocked step with
      // 0 stars keeps its pulse, because clearStepAnim does nothing unless connectLayout's tag
      // holds a ViewAnimator.
      if (lockLayout.getVisibility() != GONE || taskVOListBean.getStarNum() != 0) {
        clearStepAnim(connectLayout);
      }
    }
  }

  private void setBgColor(String bgColorCode){
    // renderColors is given "#41C78D" as its fallback colour code.
    bgColorCode = TextUtil.renderColors(bgColorCode,"#41C78D");
    try {
      // Color.parseColor throws IllegalArgumentException on a malformed code. The catch keeps the
      // previous tint, so a bad colour never breaks binding.
      bgImage.setColorFilter(Color.parseColor(bgColorCode));
    } catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * 控制小图标动画播放
   */
  public void playAnimation(NewCourseStepEntity.TaskVOListBean taskVOListBean){
    if (taskVOListBean != null) {
      //获得星星数量
      int starNum = taskVOListBean.getStarNum();
      //初始的星星数量
      int starInitial = taskVOListBean.getStarInitial();

      Log.i(TAG,"playAnimation: 获得的星星数量"+starNum+"初始的星星数量"+starInitial);

      // Switches to the Lottie view first. Every branch that returns early switches the static
      // image back.
      starsImage.setVisibility(View.GONE);
      starsAnimation.setVisibility(View.VISIBLE);
      if (starNum == 1) {
        if (starNum <= starInitial) {
          starsImage.setImageResource(R.drawable.one_stars);
          starsImage.setVisibility(View.VISIBLE);
          starsAnimation.setVisibility(View.GONE);
          return;
        }
        starsAnimation.setAnimation("okido/star01.json");
        // The sound is posted 100 ms later, while playback is posted 50 ms later, so the sound
        // starts just after the animation.
        starsAnimation.postDelayed(new Runnable() {
          @Override
          public void run() {
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),"star1.mp3");
          }
        },100);
        // The final badge is set now so the image revealed in onAnimationEnd already matches the
        // new star count.
        starsImage.setImageResource(R.drawable.one_stars);

      }else if (starNum == 3) {
        if (starInitial == starNum) {
          starsImage.setImageResource(R.drawable.three_stars);
          starsImage.setVisibility(View.VISIBLE);
          starsAnimation.setVisibility(View.GONE);
          return;
        }else if (starInitial >= starNum) {
          starsImage.setImageResource(R.drawable.one_stars);
          starsImage.setVisibility(View.VISIBLE);
          starsAnimation.setVisibility(View.GONE);
          return;
        }
        // Reached only when starInitial is below 3. A starInitial of 2 falls to the else branch
        // and shows three_stars statically.
        if (starInitial == 0) {
          starsAnimation.setAnimation("okido/star03.json");
          starsAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
              MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),"star3.mp3");
            }
          },100);
          starsImage.setImageResource(R.drawable.three_stars);
        } else if (starInitial == 1) {
          starsAnimation.setAnimation("okido/star13.json");
          starsAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
              MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),"star3.mp3");
            }
          },100);
          starsImage.setImageResource(R.drawable.three_stars);
        } else {
          starsImage.setImageResource(R.drawable.three_stars);
          starsImage.setVisibility(View.VISIBLE);
          starsAnimation.setVisibility(View.GONE);
          return;
        }
      } else {
        starsImage.setVisibility(View.VISIBLE);
        starsAnimation.setVisibility(View.GONE);
        return;
      }
      // Playback is posted 50 ms later, after setAnimation has loaded the chosen file.
      starsAnimation.postDelayed(new Runnable() {
        @Override
        public void run() {
          starsAnimation.playAnimation();
        }
      },50);
      // Only logs progress as a percentage. It is held in a final local so the end listener can
      // remove this exact instance.
      final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          float progress = animation.getAnimatedFraction();
          Log.i(TAG,"-------得星----------"+progress*100);
        }
      };
      starsAnimation.addAnimatorUpdateListener(updateListener);
      // Both listeners are removed on end, so repeated calls don't stack listeners on the shared
      // Lottie view.
      starsAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          starsImage.setVisibility(View.VISIBLE);
          starsAnimation.setVisibility(View.GONE);

          Log.i(TAG,"playAnimation: 得星动画播放完毕");
          // Progress is reset to 0 so the next setAnimation and play starts from the first frame.
          starsAnimation.setProgress(0);
          starsAnimation.removeAnimatorListener(this);
          starsAnimation.removeUpdateListener(updateListener);
          starsAnimation.cancelAnimation();
          // Once the stars are shown, any stored pulse on the circle is replaced by a single scale
          // effect.
          clearStepAnim(connectLayout);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}
      });
    }
  }

  /**
   * Acts only when the view's tag holds the ViewAnimator stored by setStepAnim. It cancels that
   * animator, clears the tag so a second call does nothing, and then plays a single scale effect.
   */
  private void clearStepAnim(View lockLayoutImage){
    if (!(lockLayoutImage.getTag() instanceof ViewAnimator)) return;
    ((ViewAnimator) lockLayoutImage.getTag()).cancel();
    lockLayoutImage.setTag(null);
    ViewAnimHelper.scaleOnceRepeat(lockLayoutImage);
  }

  /**
   * Starts a looping slow pulse and keeps it in the view's tag, the only place clearStepAnim looks
   * for it.
   */
  private void setStepAnim(View lockImg){
    ViewAnimator animator = ViewAnimHelper.pulseLoopSlow(lockImg);
    lockImg.setTag(animator);
  }

  /**
   * 控制解锁动画播放
   */
  public void playUnlock(){
    lockAnimation.postDelayed(new Runnable() {
      @Override
      public void run() {
        lockAnimation.playAnimation();
      }
    },50);
    final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        Log.i(TAG,"--------解锁---------"+progress*100);

      }
    };
    lockAnimation.addAnimatorUpdateListener(updateListener);
    lockAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Hiding the overlay on end reveals the cover image underneath. Progress is reset so the
        // lock can be replayed after setData shows it again.
        lockLayout.setVisibility(GONE);
        lockAnimation.setProgress(0);
        lockAnimation.removeAnimatorListener(this);
        lockAnimation.removeUpdateListener(updateListener);
        lockAnimation.cancelAnimation();
        Log.i(TAG,"playAnimation: 解锁动画播放完毕");
      }

      @Override
      public void onAnimationCancel(Animator animation) {}
    });


  }
}
