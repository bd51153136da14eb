/*
 * Shows a list of word entries as pages in a pager, one PlayWordViewFragment per entry, with a
 * counter and title, previous and next buttons, a review card and a close button. Each word's
 * audio plays through one shared MediaPlayer. setData copies the list and calls showContent, which
 * rebuilds the fragments and adapter, jumps to the clicked page and posts autoPlay. Selecting a
 * page updates the title and stops audio; once scrolling settles, the buttons update and audio
 * plays again. Close and review clicks leave through an EventBus message or an ARouter route, and
 * detaching from the window releases the player.
 */
package com.zalnenia.client.phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.braterio.word.PlayWordThisActivity;
import com.zalnenia.client.phone.braterio.word.PlayWordViewFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 识字
 */
public class PlayWordView extends RelativeLayout implements MediaPlayer.OnCompletionListener {
    /**
     * Passed as the first argument of the EventPlayMessage posted on close, together with DISMISS.
     */
    public static final String CLASS_NAME = PlayWordView.class.getName();
    @BindView(R.id.number)
    TypefaceTextView number;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.review)
    TextView review;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.guess_pager)
    WordScrollViewPager guessPager;
    @BindView(R.id.last_btn)
    ImageView last_btn;
    @BindView(R.id.next_btn)
    ImageView next_btn;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.review_layout)
    CardView review_layout;
    @BindView(R.id.review_image)
    ImageLoadView review_image;
    @BindView(R.id.corner_mark)
    ImageView corner_mark;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.head_layout)
    RelativeLayout head_layout;
    @BindView(R.id.top_title)
    TypefaceTextView topTitle;
    /**
     * The view's own copy of the entries. setData clears and refills it, and the pager's current
     * item indexes into it throughout.
     */
    private List<PlayerWordsEntity> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Created once in initView and reused for every word. It is null after DestroyView, and
     * playReadAudio then returns at once.
     */
    private MediaPlayer readMediaPlayer;
    public static final int DISMISS = 1;
    /**
     * Set by showReview and sent as "curPhaseNo" when the review card opens the review route.
     */
    private int curPhaseNo;
    private ArrayList<Fragment> fragments;
    private FragmentArrayAdapter pageAdapter;
    public OnPlayWordViewClickCallBack wordViewClickCallBack;
    private ResolutionUtil resolution;
    /**
     * Page index shown first once showContent has built the pages.
     */
    private int clickTag;//传入的点击位置
    /**
     * Kept so that a repeated setData can remove the previous listener before adding a new one.
     * Without that, each call would stack another set of page callbacks.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * After this runs, the player and fragment list are gone, so a later autoPlay only posts its
     * pause event.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        guessPager.removeAllViews();
        DestroyView();
    }

    public PlayWordView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public PlayWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public PlayWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    /*初始化语音播放器*/
    private void initMediaPlayer() {
        // The prepared listener starts playback, so playReadAudio can return right after
        // prepareAsync. Completion comes back to onCompletion on this view.
        readMediaPlayer = new MediaPlayer();
        readMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        readMediaPlayer.setOnCompletionListener(this);
        readMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                readMediaPlayer.start();
            }
        });
    }

    /*预览*/
    private void initPreview() {
        // Shows the review card only when the current entry has non-empty times. An empty list or
        // a null entry leaves the card as it is.
        if (mList.isEmpty()) {
            return;
        }
        PlayerWordsEntity obtenoEntity = mList.get(guessPager.getCurrentItem()); //当前index 预览
        if (obtenoEntity != null) {
            if (TextUtil.isEmpty(obtenoEntity.getTimes())) {
                review_layout.setVisibility(INVISIBLE);
            } else {
                review_layout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Inflates the layout into this view, then sizes and places each child by converting design
     * measurements with ResolutionUtil, and finally creates the player.
     */
    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(mContext).inflate(R.layout.play_word_view, this);
        ButterKnife.bind(this, view);

        // The extra top margin is a quarter of the gap between the screen height and the converted
        // 1080. It is added to the title's converted top margin.
        int heightMargin = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2 / 2;//根据适配高度测算的额外上边距
        RelativeLayout.LayoutParams head_layout_margin_params = (RelativeLayout.LayoutParams) topTitle.getLayoutParams();
        head_layout_margin_params.topMargin = heightMargin + resolution.px2dp2pxHeight(77.76f);
        topTitle.setTextSize(resolution.px2sp2px(57.600002F));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) card_view.getLayoutParams();
        // Width and height both go through px2dp2pxWidth, so the card's size follows only the
        // width conversion.
        params.width = resolution.px2dp2pxWidth(1244.16F);
        params.height = resolution.px2dp2pxWidth(737.28F);
        params.topMargin = resolution.px2dp2pxHeight(210.24F);

        RelativeLayout.LayoutParams params_1 = (RelativeLayout.LayoutParams) last_btn.getLayoutParams();
        params_1.width = params_1.height = resolution.px2dp2pxHeight(172.8F);
        // A smaller side margin, 129.6 instead of 172.8, is used when IS_HW_PAD_BAH3_W59 reports
        // true. The next button below mirrors this.
        int last_margin = resolution.IS_HW_PAD_BAH3_W59() ? resolution.px2dp2pxWidth(129.6F) : resolution.px2dp2pxWidth(172.8F);
        params_1.setMarginStart(last_margin);
        params_1.topMargin = resolution.px2dp2pxHeight(492.48F);

        RelativeLayout.LayoutParams params_2 = (RelativeLayout.LayoutParams) next_btn.getLayoutParams();
        params_2.width = params_2.height = resolution.px2dp2pxHeight(172.8F);
        int next_margin = resolution.IS_HW_PAD_BAH3_W59() ? resolution.px2dp2pxWidth(129.6F) : resolution.px2dp2pxWidth(172.8F);
        params_2.setMarginEnd(next_margin);
        params_2.topMargin = resolution.px2dp2pxHeight(492.48F);

        RelativeLayout.LayoutParams params_3 = (RelativeLayout.LayoutParams) number.getLayoutParams();
        params_3.topMargin = resolution.px2dp2pxHeight(28.800001F);

        RelativeLayout.LayoutParams params_4 = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params_4.topMargin = resolution.px2dp2pxHeight(83.520004F);
        params_4.setMarginStart(resolution.px2dp2pxWidth(247.68001F));
        params_4.rightMargin = resolution.px2dp2pxWidth(115.200005F);

        RelativeLayout.LayoutParams params_5 = (RelativeLayout.LayoutParams) close.getLayoutParams();
        params_5.width = params_5.height = resolution.px2dp2pxWidth(92.16F);
        // Negative top and right margins shift the close button up and to the right of where it is
        // anchored.
        params_5.topMargin = resolution.px2dp2pxWidth(-37.440002F);
        params_5.rightMargin = resolution.px2dp2pxWidth(-37.440002F);

        RelativeLayout.LayoutParams params_6 = (RelativeLayout.LayoutParams) review_layout.getLayoutParams();
        params_6.width = resolution.px2dp2pxWidth(316.80002F);
        params_6.height = resolution.px2dp2pxWidth(115.200005F);
        params_6.topMargin = resolution.px2dp2pxHeight(51.840004F);
        params_6.setMarginEnd(resolution.px2dp2pxWidth(126.72F));
        review_layout.setRadius(resolution.px2dp2pxWidth(72.0F));
        // Visible by default; initPreview, showClose and showReview change it later.
        review_layout.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams params_7 = (RelativeLayout.LayoutParams) review_image.getLayoutParams();
        LinearLayout.LayoutParams params_8 = (LinearLayout.LayoutParams) review.getLayoutParams();
        RelativeLayout.LayoutParams params_9 = (RelativeLayout.LayoutParams) corner_mark.getLayoutParams();

        params_9.width = resolution.px2dp2pxWidth(37.440002F);
        params_9.height = resolution.px2dp2pxWidth(28.800001F);

        params_7.width = params_7.height = resolution.px2dp2pxHeight(92.16F);
        params_8.setMarginStart(resolution.px2dp2pxWidth(17.28F));

        LinearLayout.LayoutParams params_10 = (LinearLayout.LayoutParams) head_layout.getLayoutParams();
        params_10.width = params_10.height = resolution.px2dp2pxHeight(92.16F);
        params_10.setMarginStart(resolution.px2dp2pxWidth(11.52F));

        number.setTextSize(resolution.px2sp2px(46.08F));
        title.setTextSize(resolution.px2sp2px(48.960003F));
        review.setTextSize(resolution.px2sp2px(40.32F));

        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        number.setTypeface(tf);
        review.setTypeface(tf);
        title.setTypeface(tf);

        initMediaPlayer();

        guessPager.setNoScroll(true);
        ViewPagerScroller scroller = new ViewPagerScroller(mContext);
        scroller.setDuration(300);
        scroller.install(guessPager);
    }

    /*数据源*/
    public void setData(List<PlayerWordsEntity> list, int clickTag) {
        // The list must be non-null, since its size is logged first. clickTag is stored before
        // showContent because showContent reads it to choose the starting page.
        Log.i("PlayWordView", "setData: " + list.size());
        mList.clear();
        mList.addAll(list);
        this.clickTag = clickTag;
        showContent();
    }

    /*显示或隐藏序号和标题*/
    public void isShowNumber(boolean isShowNumber) {
        // Hides with GONE rather than INVISIBLE, so the hidden counter and title take no space.
        if (isShowNumber) {
            number.setVisibility(VISIBLE);
            title.setVisibility(VISIBLE);
        } else {
            number.setVisibility(GONE);
            title.setVisibility(GONE);
        }

    }

    /**
     * Hides next on the last page and previous on the first. With three pages and page 2 current,
     * next is hidden and previous shown; with one page, both are hidden.
     */
    private void isShowButton() {
        if (guessPager.getCurrentItem() + 1 == mList.size()) {
            next_btn.setVisibility(INVISIBLE);
        } else {
            next_btn.setVisibility(VISIBLE);
        }
        if (guessPager.getCurrentItem() == 0) {
            last_btn.setVisibility(INVISIBLE);
        } else {
            last_btn.setVisibility(VISIBLE);
        }
    }

    /**
     * How many times the current word has played since autoPlay set this to 1. onCompletion
     * replays while it is below 2.
     */
    private int playCount;

    /**
     * 播放语音
     *
     * @param readPath 音频地址
     */
    private void playReadAudio(String readPath) {
        // Stops any current playback, resets the player and loads the new source. Exceptions from
        // either try block are only printed. Playback itself starts later in the prepared
        // listener.
        if (readMediaPlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(readPath)) {
            return;
        }
        try {
            if (readMediaPlayer.isPlaying())
                readMediaPlayer.stop();
            readMediaPlayer.reset();
            readMediaPlayer.setDataSource(readPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            readMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every fragment and a new adapter on each call, and each fragment's click replays
     * the audio through autoPlay. The context must be a FragmentActivity, since its support
     * fragment manager backs the adapter.
     */
    private void showContent() {
        if (mList == null) {
            return;
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PlayWordViewFragment fragment = new PlayWordViewFragment();
            fragment.setWordEntity(mList.get(i));
            fragment.setClickListener(new PlayWordViewFragment.ClickCallback() {

                @Override
                public void onClick() {
                    autoPlay();
                }
            });
            fragments.add(fragment);
        }
        pageAdapter = new FragmentArrayAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments);

        guessPager.setAdapter(pageAdapter);
        // Drops the listener from an earlier call so page events are not handled twice.
        if (pageChangeListener != null) {
            guessPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTopTitle(position);
                stopReadAudio();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the buttons update and audio restarts
                // only once a page change has fully settled.
                if (state == 0) {
                    isShowButton();
                    autoPlay();
                }
            }
        };
        guessPager.addOnPageChangeListener(pageChangeListener);
        // The title starts at page 0. When clickTag differs from the current page, setCurrentItem
        // fires onPageSelected, which updates the title for that page.
        updateTopTitle(0);
        guessPager.setCurrentItem(clickTag);
        isShowButton();
        initPreview();
        // Posted so the first autoPlay runs after the current pass has finished, with the pager's
        // current item already set.
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                autoPlay();
            }
        });
    }

    /*更新标题 显示*/
    private void updateTopTitle(int position) {
        // With fewer than two pages the counter is blank. Otherwise it shows the one-based
        // position over the total, so position 1 of 3 reads "2/3". The title and head image come
        // from the entry at that position.
        if (pageAdapter.getCount() < 2) {
            number.setText("");
        } else {
            number.setText((position + 1) + "/" + pageAdapter.getCount());
        }
        if (mList != null && !mList.isEmpty()) {
            title.setText(mList.get(position).getDramaName());
            review_image.setCustomPlaceImg(mContext, mList.get(position).getIpHeadImg(), resolution.px2dp2pxHeight(92.16F), resolution.px2dp2pxHeight(92.16F),
                    resolution.px2dp2pxHeight(92.16F), R.drawable.review_image, R.drawable.review_image);
        }

    }

    /**
     * 清空View
     */
    public void DestroyView() {
        // Releases the player and drops the fragment list. Later calls to autoPlay and
        // playReadAudio then skip their player and fragment work, because both are null.
        if (readMediaPlayer != null) {
            readMediaPlayer.release();
            readMediaPlayer = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    /**
     * ScreenUtils.isFastClick filters out rapid repeated clicks. The arrow buttons page by one and
     * refresh the review card. The review card stops audio, opens the review route with curPhaseNo
     * and the current entry, then notifies the callback.
     */
    @OnClick({R.id.last_btn, R.id.next_btn, R.id.review_layout, R.id.close, R.id.title})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.last_btn:
                guessPager.arrowScroll(View.FOCUS_BACKWARD);
                initPreview();
                break;
            case R.id.next_btn:
                guessPager.arrowScroll(View.FOCUS_FORWARD);
                initPreview();
                break;
            case R.id.review_layout:  //复习单词
                stopReadAudio();
                PlayerWordsEntity obtenoEntity = mList.get(guessPager.getCurrentItem());
                ARouter.getInstance().build("/activity/tree_word_review_play/old")
                        .withInt("curPhaseNo", curPhaseNo).withObject("wordsEntity", obtenoEntity).navigation();
                if (wordViewClickCallBack != null) {
                    wordViewClickCallBack.toWordReviewPlay();
                }
                break;
            case R.id.close:
                // Close reports the first entry's parsed start time alongside DISMISS, or 0 for an
                // empty list.
                int startTime = 0;
                if (mList != null && !mList.isEmpty()) {
                    startTime = SubtitleParser.parseTimeStampMillis(mList.get(0).getTimes());
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS, startTime)); //关闭是否播放视频
                break;
        }
    }

    /*播放语音*/
    public void autoPlay() {
        // Pauses other audio through EventAudioPauseMessage and restarts the play count at 1
        // before playing the current word. The size check on fragments skips the icon animation
        // when the view was destroyed or the index is out of range.
        EventBus.getDefault().post(new EventAudioPauseMessage());
        playCount = 1;
        if (mList != null && !mList.isEmpty()) {
            playReadAudio(TextUtil.renderString(mList.get(guessPager.getCurrentItem()).getWordMp3()));
        }
        if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            ((PlayWordViewFragment) fragments.get(guessPager.getCurrentItem())).startIconAnimation();
        }
    }

    /**
     * Only stops playback; the next playReadAudio resets the player before loading a source.
     */
    public void stopReadAudio() {
        if (readMediaPlayer != null && readMediaPlayer.isPlaying()) {
            readMediaPlayer.stop();
        }
    }

    /**
     * In PlayWordThisActivity every word plays twice; elsewhere, entries of type 1 play twice and
     * others once. For a type 1 entry outside that activity, autoPlay sets the count to 1, the
     * first completion raises it to 2 and replays, and the second completion resets the icon
     * animation. Inside that activity, the second completion falls through to the type check and
     * also resets the animation.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playCount < 2 && (Activity) mContext instanceof PlayWordThisActivity) {      //在PlayWordThisActivity中再播放一次
            playCount++;
            if (mList != null) {
                playReadAudio(TextUtil.renderString(mList.get(guessPager.getCurrentItem()).getWordMp3()));
            }
        } else if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            PlayerWordsEntity entity = mList.get(guessPager.getCurrentItem());
            if (entity != null && entity.getType() == 1) {
                if (playCount < 2) {
                    playCount++;
                    playReadAudio(TextUtil.renderString(entity.getWordMp3()));
                } else {
                    ((PlayWordViewFragment) fragments.get(guessPager.getCurrentItem())).resetIconAnimation();
                }
            } else {
                ((PlayWordViewFragment) fragments.get(guessPager.getCurrentItem())).resetIconAnimation();
            }
        }
    }

    /*只显示标题*/
    public void setTitle(String title, int end) {
        // Hides the counter and shows only the given text. updateTopTitle overwrites this text on
        // the next page change.
        number.setVisibility(GONE);
        this.title.setVisibility(VISIBLE);
        this.title.setText(title);
    }

    /*复习按钮隐藏 打开关闭按钮*/
    public void showClose() {
        close.setVisibility(VISIBLE);
        review_layout.setVisibility(GONE);
    }

    /*复习按钮显示 打开 关闭按钮 复习时 没关闭按钮*/
    public void showReview(int curPhaseNo) {
        // Stores the phase number later sent with the review route, and also hides the top title.
        this.curPhaseNo = curPhaseNo;
        close.setVisibility(GONE);
        topTitle.setVisibility(View.GONE);
        review_layout.setVisibility(VISIBLE);
    }

    /*改变背景和复习卡片的颜色*/
    public void setBgColor(int unitId) {
        // Both colour strings come from TodayRecommendUtil for the given unit. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getRootBgColor(unitId)));
        review_layout.setCardBackgroundColor(Color.parseColor(TodayRecommendUtil.getCardBgColor(unitId)));
    }


    /**
     * Lets the host react after the review card has started the review route.
     */
    public interface OnPlayWordViewClickCallBack {
        void toWordReviewPlay();
    }

    public void setOnPlayWordViewClickCallBack(OnPlayWordViewClickCallBack wordViewClickCallBack) {
        this.wordViewClickCallBack = wordViewClickCallBack;
    }
}
