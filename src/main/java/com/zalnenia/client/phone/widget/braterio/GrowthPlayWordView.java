/*
 * A full-screen word-card popup that pages through a list of words and plays each word's audio.
 * setData copies the entries and a start index, and showContent then builds one
 * PlayWordViewFragmentV2 per entry into the pager, jumps to that index and schedules autoPlay.
 * Whenever the pager settles after a scroll, the arrow buttons are refreshed and the current word
 * plays again through the single shared MediaPlayer. onCompletion may replay the word once, using
 * playCount, before it resets the fragment's icon animation. Detaching from the window releases
 * the player and drops the fragments.
 */
package com.zalnenia.client.phone.widget.braterio;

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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.braterio.word.PlayWordThisActivity;
import com.zalnenia.client.phone.braterio.word.PlayWordViewFragmentV2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GrowthPlayWordView extends RelativeLayout implements MediaPlayer.OnCompletionListener {

    /**
     * DISMISS is sent in the EventPlayMessage posted when close is tapped, and CLASS_NAME
     * identifies the sender in that message.
     */
    public static final int DISMISS = 1;
    public static final String CLASS_NAME = GrowthPlayWordView.class.getName();

    /**
     * A callback that a host can register through setOnPlayWordViewClickCallBack.
     */
    public interface OnPlayWordViewClickCallBack {
        void toWordReviewPlay();
    }

    /**
     * The number of times the current word has played in this cycle: autoPlay sets it to 1 and
     * onCompletion raises it to 2 at most.
     */
    private int playCount;
    /**
     * Created once in initView and set to null by DestroyView. After that, playReadAudio and
     * stopReadAudio do nothing and no audio plays again.
     */
    private MediaPlayer readMediaPlayer;

    /**
     * Never reassigned. setData clears it and copies the caller's entries in, so later changes to
     * the caller's list do not reach this view.
     */
    private List<PlayerWordsEntityV2> mList = new ArrayList<>();
    private Context mContext;

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.guess_pager)
    WordScrollViewPager guessPager;
    @BindView(R.id.last_btn)
    ImageView last_btn;
    @BindView(R.id.next_btn)
    ImageView next_btn;
    @BindView(R.id.number)
    TypefaceTextView number;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.review_layout)
    CardView review_layout;
    @BindView(R.id.head_layout)
    RelativeLayout head_layout;
    @BindView(R.id.corner_mark)
    ImageView corner_mark;
    @BindView(R.id.review_image)
    ImageLoadView review_image;
    @BindView(R.id.review)
    TextView review;
    @BindView(R.id.top_title)
    TypefaceTextView topTitle;
    private int curPhaseNo;

    private ResolutionUtil resolution;

    /**
     * Every constructor goes through initView. mContext must be a FragmentActivity before setData
     * runs, because showContent casts it, and onCompletion also casts it to Activity.
     */
    public GrowthPlayWordView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public GrowthPlayWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    public GrowthPlayWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        Log.i("PlayWordView", "创建");
    }

    /**
     * Preparation is asynchronous, and the prepared listener starts playback, so playReadAudio
     * only has to call prepareAsync. Completion is routed to onCompletion.
     */
    private void initMediaPlayer() {
        readMediaPlayer = new MediaPlayer();
        readMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        readMediaPlayer.setOnCompletionListener(this);
        readMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                readMediaPlayer.start(); // 准备好之后立即播放语音内容
            }
        });
    }

    /**
     * Inflates the layout into this view and binds the fields; every field access below depends on
     * the bind having happened first. It then scales fixed design pixel sizes through
     * ResolutionUtil and sets fonts, the player and the pager scroller.
     */
    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(mContext).inflate(R.layout.play_word_view, this);
        ButterKnife.bind(this, view);

        // Half the gap between the screen height and the scaled 1080, in integer division. For
        // example, a height of 2400 and a scaled 1080 of 2000 give allOffset 200 and offset 100,
        // so the top title sits 100 plus the scaled 77.76 from the top.
        int allOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;
        int offset = allOffset / 2;
        RelativeLayout.LayoutParams top_title_params = (RelativeLayout.LayoutParams) topTitle.getLayoutParams();
        top_title_params.topMargin = offset + resolution.px2dp2pxHeight(77.76f);
        topTitle.setTextSize(resolution.px2sp2px(57.600002f));

        RelativeLayout.LayoutParams card_view_params = (RelativeLayout.LayoutParams) card_view.getLayoutParams();
        card_view_params.width = resolution.px2dp2pxWidth(1244.16f);
        card_view_params.height = resolution.px2dp2pxWidth(737.28f);
        card_view_params.topMargin = resolution.px2dp2pxHeight(210.24f);

        RelativeLayout.LayoutParams last_btn_params = (RelativeLayout.LayoutParams) last_btn.getLayoutParams();
        last_btn_params.width = resolution.px2dp2pxHeight(172.8f);
        last_btn_params.height = resolution.px2dp2pxHeight(172.8f);
        // Tablets use the narrower side margin of 129.6 design pixels instead of 172.8, and
        // next_btn mirrors this for its end margin.
        last_btn_params.setMarginStart(SysUtil.isPad(getContext()) ? resolution.px2dp2pxWidth(129.6f) : resolution.px2dp2pxWidth(172.8f));
        last_btn_params.topMargin = resolution.px2dp2pxHeight(492.48f);

        RelativeLayout.LayoutParams next_btn_params = (RelativeLayout.LayoutParams) next_btn.getLayoutParams();
        next_btn_params.width = resolution.px2dp2pxHeight(172.8f);
        next_btn_params.height = resolution.px2dp2pxHeight(172.8f);
        next_btn_params.setMarginEnd(SysUtil.isPad(getContext()) ? resolution.px2dp2pxWidth(129.6f) : resolution.px2dp2pxWidth(172.8f));
        next_btn_params.topMargin = resolution.px2dp2pxHeight(492.48f);

        RelativeLayout.LayoutParams number_params = (RelativeLayout.LayoutParams) number.getLayoutParams();
        number_params.topMargin = resolution.px2dp2pxHeight(28.800001f);

        RelativeLayout.LayoutParams title_params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        title_params.topMargin = resolution.px2dp2pxHeight(83.520004f);
        title_params.setMarginStart(resolution.px2dp2pxWidth(247.68001f));
        title_params.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams close_params = (RelativeLayout.LayoutParams) close.getLayoutParams();
        close_params.width = resolution.px2dp2pxWidth(92.16f);
        close_params.height = resolution.px2dp2pxWidth(92.16f);
        // Both margins are negative, so the close button is pulled outward by the same scaled
        // 37.44 on each axis.
        close_params.topMargin = resolution.px2dp2pxWidth(-37.440002f);
        close_params.rightMargin = resolution.px2dp2pxWidth(-37.440002f);

        RelativeLayout.LayoutParams review_layout_params = (RelativeLayout.LayoutParams) review_layout.getLayoutParams();
        review_layout_params.width = resolution.px2dp2pxWidth(316.80002f);
        review_layout_params.height = resolution.px2dp2pxWidth(115.200005f);
        review_layout_params.topMargin = resolution.px2dp2pxHeight(51.840004f);
        review_layout_params.setMarginEnd(resolution.px2dp2pxWidth(126.72f));
        review_layout.setRadius(resolution.px2dp2pxWidth(72.0f));
        review_layout.setVisibility(VISIBLE);

        RelativeLayout.LayoutParams review_image_params = (RelativeLayout.LayoutParams) review_image.getLayoutParams();
        // review's parent is a LinearLayout, so its params must be cast to
        // LinearLayout.LayoutParams; the wrong cast would throw ClassCastException. head_layout
        // below follows the same rule.
        LinearLayout.LayoutParams review_params = (LinearLayout.LayoutParams) review.getLayoutParams();

        RelativeLayout.LayoutParams corner_mark_params = (RelativeLayout.LayoutParams) corner_mark.getLayoutParams();
        corner_mark_params.width = resolution.px2dp2pxWidth(37.440002f);
        corner_mark_params.height = resolution.px2dp2pxWidth(28.800001f);

        review_image_params.width = resolution.px2dp2pxHeight(92.16f);
        review_image_params.height = resolution.px2dp2pxHeight(92.16f);

        review_params.setMarginStart(resolution.px2dp2pxWidth(17.28f));

        LinearLayout.LayoutParams head_layout_params = (LinearLayout.LayoutParams) head_layout.getLayoutParams();
        head_layout_params.width = resolution.px2dp2pxHeight(92.16f);
        head_layout_params.height = resolution.px2dp2pxHeight(92.16f);
        head_layout_params.setMarginStart(resolution.px2dp2pxWidth(11.52f));

        number.setTextSize(resolution.px2sp2px(46.08f));
        title.setTextSize(resolution.px2sp2px(48.960003f));
        review.setTextSize(resolution.px2sp2px(40.32f));

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        number.setTypeface(typeface);//特殊字体
        review.setTypeface(typeface);
        title.setTypeface(typeface);

        initMediaPlayer();

        // Paging is driven by the arrow buttons through arrowScroll. The installed
        // ViewPagerScroller is given a duration of 300.
        guessPager.setNoScroll(true);
        ViewPagerScroller pagerScroller = new ViewPagerScroller(mContext);
        pagerScroller.setDuration(300);
        pagerScroller.install(guessPager);
    }

    /**
     * Hides next on the last page and last on the first. For example, with 3 items at index 2,
     * next is hidden and last is shown. With one item both are hidden; with an empty list next
     * stays visible, because 0 + 1 never equals 0.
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
     * Stops any current playback, resets the player to idle and sets the new source. Playback then
     * starts in the prepared listener. An empty url returns before stopping, so any audio already
     * playing carries on.
     */
    private void playReadAudio(String url) {
        if (readMediaPlayer == null) return;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (readMediaPlayer.isPlaying()) {
                readMediaPlayer.stop();
            }
            readMediaPlayer.reset();
            readMediaPlayer.setDataSource(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If setDataSource failed, the player is still idle after reset, so this throws
            // IllegalStateException, which is caught here and nothing plays.
            readMediaPlayer.prepareAsync(); // 准备异步
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    private ArrayList<Fragment> fragments;
    private FragmentArrayAdapter pageAdapter;

    /**
     * Tapping any fragment calls autoPlay. The page title is set for index 0 first. Moving to
     * clickTag fires onPageSelected whenever it differs from the current page, and that refreshes
     * the title for the real start page.
     */
    private void showContent() {
        if (mList != null) {
            fragments = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                PlayWordViewFragmentV2 subjectFragment = new PlayWordViewFragmentV2();
                subjectFragment.setWordEntity(mList.get(i));
                subjectFragment.setClickListener(new PlayWordViewFragmentV2.ClickCallback() {
                    @Override
                    public void onClick() {
                        autoPlay();
                    }
                });

                fragments.add(subjectFragment);
            }
            // Casts mContext, so a context that is not a FragmentActivity throws
            // ClassCastException here.
            pageAdapter = new FragmentArrayAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments);
            guessPager.setAdapter(pageAdapter);
            guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Audio stops as soon as a page is selected, and it only resumes when
                    // scrolling goes idle below.
                    updateTopTitle(position);
                    stopReadAudio();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        //滚动结束后自动播放
                        isShowButton();
                        autoPlay();
                    }
                }
            });
            updateTopTitle(0);
            guessPager.setCurrentItem(clickTag);
            isShowButton();
            // Defers the first autoPlay to a later message-loop pass, after the setup above has
            // finished.
            guessPager.post(new Runnable() {
                @Override
                public void run() {
                    autoPlay();
                }
            });
        }
    }

    /**
     * The counter shows "position+1/count", for example "3/5" for position 2 of 5, and is blanked
     * when there are fewer than 2 pages. pageAdapter must already be set, which only showContent
     * does. The head image loads at the scaled 92.16 size.
     */
    private void updateTopTitle(int position) {

        if (pageAdapter.getCount() < 2) {
            number.setText("");
        } else {
            number.setText((position + 1) + "/" + pageAdapter.getCount());
        }

        if (mList == null || mList.isEmpty()) return;
        title.setText(mList.get(position).getDramaName());

        review_image.setCustomPlaceImg(mContext, mList.get(position).getIpHeadImg(),
                resolution.px2dp2pxHeight(92.16f), resolution.px2dp2pxHeight(92.16f), resolution.px2dp2pxHeight(92.16f),
                R.drawable.review_image, R.drawable.review_image);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player cannot be recreated once released, since initMediaPlayer only runs from
        // initView.
        guessPager.removeAllViews();
        DestroyView();
    }

    /**
     * Calling it twice does no harm, because both branches check for null first.
     */
    public void DestroyView() {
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
     * 自动播放方法
     */
    public void autoPlay() {
        // Posts a pause event for other audio before starting, and resets playCount so
        // onCompletion can replay once. The size check keeps the fragment lookup within range.
        EventBus.getDefault().post(new EventAudioPauseMessage());
        playCount = 1;
        if (mList != null && !mList.isEmpty()) {
            playReadAudio(TextUtil.renderString(mList.get(guessPager.getCurrentItem()).getWordMp3()));
        }
        if (fragments != null)
            if (fragments.size() > guessPager.getCurrentItem()) {
                ((PlayWordViewFragmentV2) fragments.get(guessPager.getCurrentItem())).startIconAnimation();
            }
    }

    /**
     * The counter and the title are always shown or hidden together.
     */
    public void isShowNumber(boolean isShow) {
        if (isShow) {
            number.setVisibility(VISIBLE);
            title.setVisibility(VISIBLE);
        } else {
            number.setVisibility(GONE);
            title.setVisibility(GONE);
        }
    }


    /**
     * In PlayWordThisActivity the first completion replays the word, moving playCount from 1 to 2,
     * and the second completion falls to the else branch. Elsewhere, only entries of type 1 replay
     * once; other entries reset the icon animation after one play. The (Activity) cast throws if
     * mContext is not an Activity.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        if (playCount < 2 && (Activity) mContext instanceof PlayWordThisActivity) {
            playCount = playCount + 1;
            if (mList != null) {
                playReadAudio(TextUtil.renderString(mList.get(guessPager.getCurrentItem()).getWordMp3()));
            }
        } else {
            if (fragments != null)
                if (fragments.size() > guessPager.getCurrentItem()) {
                    final PlayerWordsEntityV2 wordEntity = mList.get(guessPager.getCurrentItem());
                    if (wordEntity != null && wordEntity.getType() == 1) {
                        if (playCount < 2) {
                            playCount = playCount + 1;
                            playReadAudio(TextUtil.renderString(wordEntity.getWordMp3()));
                        } else {
                            ((PlayWordViewFragmentV2) fragments.get(guessPager.getCurrentItem())).resetIconAnimation();
                        }
                    } else {
                        ((PlayWordViewFragmentV2) fragments.get(guessPager.getCurrentItem())).resetIconAnimation();
                    }
                }
        }
    }

    /**
     * The page index that showContent selects after building the pager.
     */
    private int clickTag;

    /**
     * A null list throws NullPointerException at list.size() before anything is changed.
     */
    public void setData(List<PlayerWordsEntityV2> list, int clickTag) {
        Log.i("PlayWordView", "setData: " + list.size());
        mList.clear();
        mList.addAll(list);
        this.clickTag = clickTag;
        showContent();
    }


    @OnClick({R.id.close, R.id.last_btn, R.id.next_btn, R.id.review_layout, R.id.guess_pager})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped by ScreenUtils.isFastClick, in addition to the
        // binding's debouncing. Taps on review_layout and guess_pager do nothing.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close:
                int time = 0;
                if (mList != null && !mList.isEmpty()) {
                    // The time comes from the first entry, not the current page, and stays 0 when
                    // the list is empty.
                    time = SubtitleParser.parseTimeStampMillis(mList.get(0).getTimes());
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS, time));
                break;
            case R.id.last_btn:
                // Moves one page. The arrows are hidden at the ends by isShowButton.
                guessPager.arrowScroll(View.FOCUS_BACKWARD);
                break;
            case R.id.next_btn:
                guessPager.arrowScroll(View.FOCUS_FORWARD);
                break;
            case R.id.review_layout:
                break;
            default:
                break;
        }
    }

    /**
     * Hides the counter and shows the given text. The next updateTopTitle call, made on any page
     * change, overwrites this title.
     */
    public void setTitle(String title, int time) {
        number.setVisibility(GONE);
        this.title.setVisibility(VISIBLE);
        this.title.setText(title);
    }


    /**
     * showClose and showReview switch between two header modes: one shows close, the other shows
     * review_layout. showReview also hides the top title.
     */
    public void showClose() {
        close.setVisibility(VISIBLE);
        review_layout.setVisibility(GONE);
    }

    public void showReview(int curPhaseNo) {
        this.curPhaseNo = curPhaseNo;
        close.setVisibility(GONE);
        topTitle.setVisibility(GONE);
        review_layout.setVisibility(VISIBLE);
    }

    /**
     * 停止播放
     */
    public void stopReadAudio() {
        // The isPlaying check guards stop. A stopped player is made reusable by the reset in
        // playReadAudio.
        if (readMediaPlayer != null && readMediaPlayer.isPlaying()) {
            readMediaPlayer.stop();
        }
    }

    public OnPlayWordViewClickCallBack wordViewClickCallBack;

    public void setOnPlayWordViewClickCallBack(OnPlayWordViewClickCallBack callBack) {
        this.wordViewClickCallBack = callBack;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if either returned string is not a color it
     * recognizes.
     */
    public void setBgColor(int WORD_COLOR) {
        root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getRootBgColor(WORD_COLOR)));
        review_layout.setCardBackgroundColor(Color.parseColor(TodayRecommendUtil.getCardBgColor(WORD_COLOR)));
    }
}
