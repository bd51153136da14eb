/*
 * Shows a paged strip of film descriptions and user comments that can auto-rotate, with a header
 * (title, nickname, avatar, "all comments" link) that follows the page on screen. setData builds
 * one page view per entry plus two extra pages: a copy of the last item in front and a copy of the
 * first item at the end. MyAdapter hands out these prebuilt views. When scrolling stops on an
 * extra page, the view jumps without animation to the real page it copies, so paging appears to
 * loop. onPageSelected maps the page index to a data index, then updates the header and the
 * item-change listener. startCarousel advances one page every four seconds on the main thread.
 * setDisplayArea should come before setData, because initImages reads the display area.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MovieDetailDescAndCommentView extends ConstraintLayout implements ViewPager.OnPageChangeListener {
    @BindView(R.id.toAllComment)
    AppCompatTextView toAllComment;

    @BindView(R.id.descTitle)
    AppCompatTextView descTitle;

    @BindView(R.id.nsvpViewPager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.userNickname)
    TextView userNickname;

    @BindView(R.id.userAvatar)
    ImageLoadView userAvatar;


    /**
     * Not read anywhere in this class.
     */
    public final int BANNER_DELAY_TIME = 1000;
    /**
     * Interval in milliseconds between automatic page advances in startCarousel.
     */
    public final int BANNER_DEF_TIME = 4*1000;

    /**
     * Handle for the running carousel timer. It is null or disposed when no carousel is running.
     */
    private Disposable subscribeCarousel;
    /**
     * Number of real data items. The pager holds mCount + 2 pages.
     */
    private int mCount;
    private List<FilmCommentEntity> dataList;
    /**
     * Adapter page index, counting the two extra pages. The carousel increments this value and
     * passes it to setCurrentItem.
     */
    private int mCurrentPos = 0;
    private ResolutionUtil resolutionUtil;
    private androidx.viewpager.widget.PagerAdapter mAdapter;
    private boolean mIsScrollingByUser;
    /**
     * Avatar edge length. It sizes the avatar view and is also passed to the image loader in
     * setAvatar.
     */
    private int headSize;
    /**
     * Prebuilt pages. Index 0 copies the last item, indexes 1 to mCount are the real items, and
     * index mCount + 1 copies the first item.
     */
    private List<View> imageViews = new ArrayList<>();
    private Context mContext;

    public static final int AREA_SUBJECT = 1;
    public static final int AREA_DETAIL = 2;
    /**
     * Read by initImages when pages are built. Changing it after setData leaves existing pages at
     * their old size.
     */
    private int displayArea = AREA_DETAIL;

    public MovieDetailDescAndCommentView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MovieDetailDescAndCommentView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MovieDetailDescAndCommentView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, binds the fields, and sets every margin and text size from
     * ResolutionUtil. Paging by hand stays off until setCanScroll finds more than one item.
     */
    private void init(@NonNull Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);

        // Inflation must come before ButterKnife.bind, because the bound views only exist once the
        // layout is inflated.
        inflate(context, R.layout.view_desc_and_comment, this);

        ButterKnife.bind(this,this);

        ConstraintLayout.LayoutParams mViewPagerParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
        mViewPagerParams.rightMargin  = 0;
        mViewPagerParams.leftMargin = 0;
        mViewPager.setNoScroll(true);
        //修改轮播图的切换速度
        ViewPagerScroller mScroller = new ViewPagerScroller(context);
        // Each page change animates over 1500 ms, well inside the 4000 ms carousel interval.
        mScroller.setDuration(1500);
        mScroller.install(mViewPager);


        ConstraintLayout.LayoutParams toAllCommentParams = (ConstraintLayout.LayoutParams) toAllComment.getLayoutParams();
        toAllCommentParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        toAllCommentParams.bottomMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        float elementTextSizePx = resolutionUtil.px2sp2px(34.56f);
        toAllComment.setTextSize(elementTextSizePx);
        // Hidden at first. onPageSelected shows it only while a comment page is on screen.
        toAllComment.setVisibility(GONE);

        ConstraintLayout.LayoutParams descTitleParams = (ConstraintLayout.LayoutParams) descTitle.getLayoutParams();
        descTitleParams.topMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        descTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        descTitle.setTextSize(elementTextSizePx);


        ConstraintLayout.LayoutParams userNicknameParams = (ConstraintLayout.LayoutParams) userNickname.getLayoutParams();
        userNicknameParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        userNickname.setMaxWidth(resolutionUtil.px2dp2pxWidth(380.16f));
        userNickname.setTextSize(elementTextSizePx);


        ConstraintLayout.LayoutParams userAvatarParams = (ConstraintLayout.LayoutParams) userAvatar.getLayoutParams();
        headSize = resolutionUtil.px2dp2pxWidth(46.08f);
        userAvatarParams.width = headSize;
        userAvatarParams.height = headSize;
        userAvatarParams.rightMargin = resolutionUtil.px2dp2pxWidth(8.64f);


        //当前如果是pad设备 统一缩小为原来的0.8倍
        if(SysUtil.isPad(getContext())){
            toAllComment.setTextSize(elementTextSizePx*0.8f);
            descTitle.setTextSize(elementTextSizePx*0.8f);
            userNickname.setTextSize(elementTextSizePx*0.8f);
            descTitleParams.topMargin = (int) (descTitleParams.topMargin * 0.8f);
            toAllCommentParams.bottomMargin = (int) (toAllCommentParams.bottomMargin * 0.8f);
            userAvatarParams.width = (int) (userAvatarParams.width * 0.8f);
            userAvatarParams.height = (int) (userAvatarParams.height * 0.8f);
        }


    }

    /**
     * Needs a non-empty dataList and mCount already set. Example with items A, B, C: pages are
     * built in the order C, A, B, C, A. An entry with a non-empty film description becomes a
     * description page; any other entry becomes a comment page built from its content.
     */
    private void initImages(){
        for (int i = 0; i <= mCount + 1; i++) {
            FilmCommentEntity bigMovieTag;
            if (i == 0) {
                bigMovieTag = dataList.get(mCount - 1);
            } else if (i == mCount + 1) {
                bigMovieTag = dataList.get(0);
            } else {
                bigMovieTag = dataList.get(i - 1);
            }

            if(!TextUtil.isEmpty(bigMovieTag.getFilmDesc())){
                MovieDetailDescView movieView = new MovieDetailDescView(getContext());
                movieView.setDescInfo(bigMovieTag.getFilmDesc());
                if(displayArea == AREA_SUBJECT){
                    movieView.setSubjectSize();
                    // Also shrinks this view's own header. It runs once for each page built in
                    // subject mode.
                    setSubjectSize();
                }
                imageViews.add(movieView);
            }else {
                MovieDetailCommentView movieView = new MovieDetailCommentView(getContext());
                movieView.setCommentInfo(bigMovieTag.getContent());
                if(displayArea == AREA_SUBJECT){
                    movieView.setSubjectSize();
                    setSubjectSize();
                }
                imageViews.add(movieView);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }



    /**
     * Serves the prebuilt views from imageViews instead of creating pages. destroyItem only
     * detaches a view from the pager, and the list keeps it for reuse.
     */
    class MyAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the data set is
            // reported changed, so pages are rebuilt instead of kept.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the view itself, so identity is the match.
            return view == object;
        }
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions run from 0 to size + 1, so this modulo leaves the value unchanged.
        mCurrentPos = position % (dataList.size() + 2);
        int temp = toRealPosition(mCurrentPos);
        // Landing on an extra page and then jumping to the real page it copies selects two pages
        // with the same data index. This check keeps the listener and header from running twice.
        if(realPosition == temp){
            return;
        }
        realPosition = temp;
        if(itemChangeListener != null){
            itemChangeListener.Change(realPosition);
        }

        View bigMovieDetailsView = imageViews.get(mCurrentPos);
        if(bigMovieDetailsView instanceof MovieDetailCommentView){
            toAllComment.setVisibility(VISIBLE);
            descTitle.setText(mContext.getString(R.string.movie_comment));
            userNickname.setVisibility(VISIBLE);
            userAvatar.setVisibility(VISIBLE);

            // realPosition is a data index. For the three-item example, page 4 maps to 0, which is
            // item A.
            FilmCommentEntity filmCommentEntity = dataList.get(realPosition);
            setNickname(filmCommentEntity.getNickName());
            setAvatar(filmCommentEntity.getAvatarUrl());

        }else if(bigMovieDetailsView instanceof MovieDetailDescView){
            toAllComment.setVisibility(GONE);
            descTitle.setText(mContext.getString(R.string.movie_desc));
            userNickname.setVisibility(GONE);
            userAvatar.setVisibility(GONE);
        }

    }

    /**
     * Both the loop jump and the user-scrolling flag are driven from here. Any non-idle state
     * counts as user scrolling, including the settling after an automatic advance.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) { // viewpager已经停止滑动
            mIsScrollingByUser = false;
            int position = mViewPager.getCurrentItem();
            // 当ViewPager显示的当前项是第一项时（整个ViewPager看到的确是最后一项）又向左滑动，那么ViewPager将自己处理循环工作
            // 切换到它的最后一项
            // 同理当当前项是最后一项时向右滑动ViewPager也将自己处理循环工作，切换到它的第一项
            int count = mViewPager.getAdapter().getCount() - 2;
            if (position == 0) {
                mViewPager.setCurrentItem(count, false); // 换到ViewPager倒数第二项
            } else if (position == count + 1) {
                mViewPager.setCurrentItem(1, false); // 换到ViewPager第二项
            }
        } else {
            mIsScrollingByUser = true;
        }
    }


    /**
     * 数据多于一条时允许手动滑动
     */
    private void setCanScroll(){
        // With zero or one item, paging by hand stays disabled, as set in init.
        if(mCount <= 1){
            return;
        }
        mViewPager.setNoScroll(false);
    }
    /**
     * 设置昵称
     * @param nickname
     */
    private void setNickname(String nickname){
        userNickname.setText(nickname);
    }
    /**
     * 设置头像
     * @param avatarUrl
     */
    private void setAvatar(String avatarUrl){
        // The image is requested at headSize with a circular crop.
        userAvatar.setHeadImg(getContext(),avatarUrl,headSize,new CircleCropTransformation());
    }


    /**
     * Subject-mode header sizing: removes the title's top margin and enlarges the avatar and its
     * margins. headSize is updated too, so later avatar loads use the new size.
     */
    private void setSubjectSize(){
        ConstraintLayout.LayoutParams descTitleParams = (ConstraintLayout.LayoutParams) descTitle.getLayoutParams();
        descTitleParams.topMargin = 0;
        descTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));


        ConstraintLayout.LayoutParams userNicknameParams = (ConstraintLayout.LayoutParams) userNickname.getLayoutParams();
        userNicknameParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        ConstraintLayout.LayoutParams userAvatarParams = (ConstraintLayout.LayoutParams) userAvatar.getLayoutParams();
        headSize = resolutionUtil.px2dp2pxWidth(57.600002f);
        userAvatarParams.width = headSize;
        userAvatarParams.height = headSize;
        userAvatarParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        toAllComment.setTextSize(resolutionUtil.px2sp2px(34.56f));


    }
    /**
     * 设置数据源
     */
    public void setData(List<FilmCommentEntity> list){

        // The carousel is stopped and not restarted here, so the caller must call startCarousel
        // again.
        stopCarousel();
        mViewPager.removeAllViewsInLayout();
        mCurrentPos = 0;
        // Resetting to -1 lets the first selection after new data, page 1 (data index 0), get past
        // the duplicate check in onPageSelected.
        realPosition = -1;
        // On null or empty input the old data list, pages and adapter are left as they were.
        if(list == null || list.isEmpty()){
            return;
        }

        dataList = list;
        mCount = dataList.size();
        imageViews.clear();
        initImages();

        // The adapter and page listener are created only once, so repeated setData calls never
        // register the listener twice.
        if(mAdapter == null){
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);
        setCanScroll();
        // Starts on page 1, the first real item, without animation, so the copy of the last item
        // in front is never shown at first.
        mViewPager.setCurrentItem(1,false);



    }

    /**
     * 获取当前所在轮播图的位置
     * @return
     */
    public int getCurrentPosition(){

        // Returns the adapter index, which includes the extra pages. Real items sit at pages 1 to
        // mCount, not at data indexes 0 to mCount - 1.
        return mViewPager.getCurrentItem();

    }


    public void setDisplayArea(int displayArea){
        this.displayArea = displayArea;
        // AREA_DETAIL and AREA_SUBJECT each set all of their margins. Any other value is stored,
        // but the layout is left unchanged.
        if(displayArea == AREA_DETAIL){


            ConstraintLayout.LayoutParams toAllCommentParams = (ConstraintLayout.LayoutParams) toAllComment.getLayoutParams();
            toAllCommentParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);
            toAllCommentParams.bottomMargin = resolutionUtil.px2dp2pxWidth(23.04f);

            ConstraintLayout.LayoutParams mViewPagerParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
            mViewPagerParams.rightMargin  = 0;
            mViewPagerParams.leftMargin = 0;

            ConstraintLayout.LayoutParams descTitleParams = (ConstraintLayout.LayoutParams) descTitle.getLayoutParams();
            descTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);


        }else if(displayArea == AREA_SUBJECT){

            ConstraintLayout.LayoutParams toAllCommentParams = (ConstraintLayout.LayoutParams) toAllComment.getLayoutParams();
            toAllCommentParams.bottomMargin = 0;
            toAllCommentParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

            ConstraintLayout.LayoutParams mViewPagerParams = (ConstraintLayout.LayoutParams) mViewPager.getLayoutParams();
            mViewPagerParams.rightMargin  = resolutionUtil.px2dp2pxWidth(43.20f);
            mViewPagerParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);

            ConstraintLayout.LayoutParams descTitleParams = (ConstraintLayout.LayoutParams) descTitle.getLayoutParams();
            descTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        }
    }

    public interface ItemChangeListener{
        void Change(int position);
    }
    /**
     * Called from onPageSelected with the data index, and only when that index changes.
     */
    private ItemChangeListener itemChangeListener;

    public void setItemChangeListener(ItemChangeListener listener){
        itemChangeListener = listener;
    }


    class MyPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Alpha is | |position| - 1 |. Example: a centred page (0) gets 1, a page halfway off
            // (±0.5) gets 0.5, and an adjacent page (±1) gets 0.
            page.setAlpha(Math.abs(Math.abs(position) - 1));

        }
    }

    /**
     * 设置查看全部评论的点击监听
     * @param onClickListener
     */
    public void setToAllCommentListener(OnClickListener onClickListener){

        toAllComment.setOnClickListener(onClickListener);

    }

    /**
     * 开始轮播
     */
    public void startCarousel(){
        // Stopping first means only one timer runs, however often this method is called.
        stopCarousel();
        // Flowable.interval emits on a background scheduler. observeOn moves each tick to the main
        // thread before the pager is touched.
        subscribeCarousel = Flowable.interval(BANNER_DEF_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

                    if (mViewPager != null) {
                        // While the user is scrolling, the tick re-selects the current page
                        // without advancing it.
                        if(!mIsScrollingByUser){
                            mCurrentPos +=1;
                        }
                        mViewPager.setCurrentItem(mCurrentPos);
                    }

                });
    }

    /**
     * 停止轮播
     */
    public void stopCarousel() {
        // Calling this when no carousel is running does nothing.
        if (subscribeCarousel != null && !subscribeCarousel.isDisposed()) {
            subscribeCarousel.dispose();
            subscribeCarousel = null;
        }
    }

    /**
     * Data index last reported to the listener, or -1 when none has been reported since setData.
     */
    int realPosition = -1;

    /**
     * 把viewpager的adapter 的position 转化成 真实数据的 position
     * 由于增加了1个假第一个，1个假最后个，所以需要转换一下
     * @param position
     * @return  真实数据的 position
     */
    private int toRealPosition(int position) {
        // This local shadows the field of the same name. It returns 0 when the list is empty.
        // Example with 3 items: page 0 gives -1 % 3 = -1, then +3 = 2 (the last item); page 4
        // gives 3 % 3 = 0.
        int realPosition = 0;
        if (dataList.size() != 0) {
            realPosition = ((position - 1) % dataList.size());
            if (realPosition < 0)
                realPosition += dataList.size();
        }
        return realPosition;
    }

}
