/*
 * Drives a weekly report screen as one RecyclerView whose rows come from a list of WeekEntity
 * items, each naming its view type: 1 a header with the week list and tabs, 2 phase progress, 3
 * the favourite animation, 4 the record heading, 5 a day in the record timeline, 6 one drama entry
 * with playable words, 7 a bottom spacer, and any other value a plain default row. setNewData
 * supplies the rows and setTimeEntities feeds the week list shown in the header; the header's
 * inner adapter reports week picks back through onWeekSelected to the TimeClickListener. Word taps
 * in detail rows go to one shared listener that plays the word audio and repaints only the
 * affected rows through the "playing" payload, while a "refresh" payload rebinds just the header.
 * Holders size their views once when created, and binding only fills data, fonts and visibility.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.reward.AnimationWeekEntity;
import com.zalnenia.client.phone.entity.reward.HeadWeekEntity;
import com.zalnenia.client.phone.entity.reward.ProgressWeekEntity;
import com.zalnenia.client.phone.entity.reward.RecordDetailTimeWeekEntity;
import com.zalnenia.client.phone.entity.reward.RecordDetailWeekEntity;
import com.zalnenia.client.phone.entity.reward.WeekEntity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.OneRvItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.tree.LineChartView;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the WeekSelectListener of the header's inner adapter, registered on every header
 * bind.
 */
public class WeeksRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WeeksOneItemAdapter.WeekSelectListener{

    //获取数据
    private List<WeekEntity> weekEntities;
    private LayoutInflater inflater;
    /**
     * Obtained once from the application context and used by every holder constructor for view
     * sizes, margins and text sizes.
     */
    private ResolutionUtil resolution;
    private Context context;
    private TabWeeksListener tabWeeksListener;
    private TimeClickListener timeListener;
    /**
     * Inner adapter of the header row. Each new ViewHolderOne replaces it, and both header bind
     * paths, the scroll listener and dismissWeeksPopup act on whatever this field holds, so it is
     * null until the first header holder is created.
     */
    private WeeksOneItemAdapter oneItemAdapter;
    /**
     * Inner adapter of the progress row, under the same sharing rule: each ViewHolderTwo
     * constructor replaces it, and the type 2 bind and its toggle use the field.
     */
    private WeeksItemTwoAdapter twoItemAdapter;
    /**
     * Colour for the header tint and for the highlighted count in colorizeText. It starts at the
     * default green and is replaced only by a full header bind that finds a first phase, keeping
     * its last value otherwise; a type 3 row bound before any such header bind therefore uses the
     * default.
     */
    private String phaseColor;
    private RelativeLayout.LayoutParams likeCardLayoutParams;
    /**
     * Adapter-owned copy of the week list handed to the header's inner adapter; setTimeEntities
     * replaces its contents, and refreshHeadItem does nothing while it is empty.
     */
    private List<HarvestWeeksTimeEntity> timeEntities = new ArrayList<>();
    /**
     * Passed as the third argument of setTimeList on each header bind; written only by
     * setTimeEntities.
     */
    private int currentPhase;
    /**
     * Chooses the empty-state text of the type 3 row, and only when there is neither a favourite
     * animation nor any record.
     */
    private boolean isToday = true; // 默认为今日

    /**
     * Takes effect on the next bind of the type 3 row; it does not notify by itself.
     */
    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Callback given to every WordAdapter in type 6 rows; adapterPosition is the outer row and
     * wordPosition the index inside that row's word list.
     */
    public interface WordPlayListener {
        void onWordPlay(int adapterPosition, int wordPosition,
                        HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX wordsBeanX);
    }

    /**
     * One instance, built in the constructor, serves all detail rows, so it alone tracks which
     * word is playing across the list.
     */
    private WordPlayListener wordPlayListener;
    /**
     * Word whose playing flag was last set; kept so the next tap can switch it off.
     */
    private HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX playingWord;
    /**
     * Stays -1 until the first word is played; afterwards it keeps the last played row even after
     * playback ends.
     */
    private int playingPosition = -1; // 记录当前播放的条目位置

    /**
     * Sets up the inflater, ResolutionUtil and the default phase colour, and builds the shared
     * word listener; rows arrive later through setNewData.
     */
    public WeeksRvAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Default green used until a full header bind supplies a phase colour; the same literal is
        // passed as the second argument wherever the header tint goes through renderColors.
        phaseColor = "#83CB74";
        wordPlayListener = new WordPlayListener() {
            @Override
            public void onWordPlay(int adapterPosition, int wordPosition,
                                   HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX wordsBeanX) {
                // 停止之前条目的播放
                if (playingPosition >= 0 && playingWord != null && playingWord.isPlaying()) {
                    // Turns off the previously playing word first and repaints its row, so only
                    // one word across the list shows as playing; the isPlaying check skips this
                    // when that word already finished.
                    playingWord.setPlaying(false);
                    notifyPlayingChanged(playingPosition);
                }

                // 更新当前播放信息
                playingPosition = adapterPosition;
                // Stores the tapped index on the row's entity, because the partial "playing" bind
                // reads it from the entity rather than from the holder.
                WeekEntity weekEntity = weekEntities.get(adapterPosition);
                if (weekEntity instanceof RecordDetailWeekEntity) {
                    RecordDetailWeekEntity recordDetailWeekEntity = (RecordDetailWeekEntity) weekEntity;
                    recordDetailWeekEntity.setCurrentPlayingWordIndex(wordPosition);
                }
                // The flag goes onto the word object itself, and the notify that follows repaints
                // the row through the "playing" payload.
                playingWord = wordsBeanX;
                playingWord.setPlaying(true);
                notifyPlayingChanged(playingPosition);

                // 播放新选中的单词
                MediaPlayerUtil2.getInstance().playUrlWithListener(
                        playingWord.getWordMp3(),
                        false,
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When playback ends, the word held in playingWord at that moment
                                // is marked not playing and the tapped row is repainted through
                                // the same payload.
                                playingWord.setPlaying(false);
                                notifyPlayingChanged(adapterPosition);
                            }
                        });
            }
        };
    }

    @Override
    public int getItemCount() {
        // Zero until setNewData has supplied a list.
        return weekEntities == null ? 0 : weekEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type comes straight from its entity; RecyclerView only asks for
        // positions below getItemCount, so the list is already set when this runs.
        return weekEntities.get(position).getType();
    }

    /**
     * 支持payloads的局部刷新："playing" 只更新单词的播放状态，"refresh" 刷新头部项
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise every payload is handled in turn,
        // and unknown ones are ignored, leaving the row untouched.
        if (payloads.isEmpty()) {
            // 首次绑定或完全刷新
            onBindViewHolder(holder, position);
        } else {
            // 部分更新，只更新变化的部分
            for (Object payload : payloads) {
                // String.valueOf turns a null payload into "null", which matches neither key.
                String payloadStr = String.valueOf(payload);
                if (payloadStr.equals("playing")) {
                    // 只更新单词的播放状态
                    updatePlayingWord(holder, position);
                }else if (payloadStr.equals("refresh")) {
                    // 刷新头部项的数据
                    refreshHeadItem(holder, position);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //初始化布局
        View view;
        // View types 1 to 7 each have their own layout and holder; any other value falls through
        // to the default row, which onBindViewHolder leaves as inflated.
        if (viewType == 1) {
            // Each inflate passes the parent with attachToRoot false, so the layout's root params
            // are resolved against the RecyclerView while the RecyclerView does the attaching.
            view = inflater.inflate(R.layout.weeks_rv_one_item,parent,false);
            return new ViewHolderOne(view);
        } else if (viewType == 2){
            view = inflater.inflate(R.layout.weeks_rv_two_item,parent,false);
            return new ViewHolderTwo(view);
        } else if (viewType == 3){
            view = inflater.inflate(R.layout.weeks_rv_three_item,parent,false);
            return new ViewHolderThree(view);
        } else if (viewType == 4){
            view = inflater.inflate(R.layout.weeks_rv_four_item,parent,false);
            return new ViewHolderFour(view);
        }else if (viewType == 5){
            view = inflater.inflate(R.layout.weeks_item_four_adapter,parent,false);
            return new RecordTimeViewHolder(view);
        }else if (viewType == 6){
            view = inflater.inflate(R.layout.weeks_four_item_adapter_view,parent,false);
            return new RecordDetailViewHolder(view);
        }
        else if (viewType == 7){
            view = inflater.inflate(R.layout.weeks_rv_bottom_item,parent,false);
            return new RecordBottomViewHolder(view);
        }
        else {
            view = inflater.inflate(R.layout.weeks_rv_five_item,parent,false);
            return new DefaultViewHolder(view);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list need a
     * notify call; every visible row then gets a full bind without payloads.
     */
    public void setNewData(List<WeekEntity> mData) {
        weekEntities = mData;
        notifyDataSetChanged();
    }

    /**
     * The listener is read at click time, so setting it after the header has been bound still
     * works.
     */
    public void setTabWeeksOnClickListener(TabWeeksListener listener) {
        this.tabWeeksListener = listener;
    }

    /**
     * Receives clicks on the header's level tab.
     */
    public interface TabWeeksListener {
        void onTabWeeksClick2(View view);
    }




    /**
     * Header row. Its constructor binds the views, sizes them once, and creates a new
     * WeeksOneItemAdapter that replaces the adapter-wide oneItemAdapter field.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {

        @BindView(R.id.one_bg_image)
        ImageView oneBgImage;
        @BindView(R.id.tab_layout)
        LinearLayout tabLayout;
        @BindView(R.id.tab_weeks_layout)
        LinearLayout tabWeeksLayout;
        @BindView(R.id.tab_weeks_image)
        ImageView tabWeeksImage;
        @BindView(R.id.tab_weeks_name)
        TextView tabWeeksName;
        @BindView(R.id.tab_level_layout)
        LinearLayout tabLevelLayout;
        @BindView(R.id.tab_level_image)
        ImageView tabLevelImage;
        @BindView(R.id.tab_level_name)
        TextView tabLevelName;
        @BindView(R.id.one_rv)
        RecyclerView oneRv;
        @BindView(R.id.no_data_view)
        RelativeLayout noDataView;
        @BindView(R.id.red_dot_tab)
        ImageView redDotTab;
        @BindView(R.id.no_data_image)
        ImageView noDataImage;
        @BindView(R.id.no_data_title)
        TextView noDataTitle;
        /**
         * Scroll listener added on the latest bind; kept so the next bind can remove it before
         * adding a fresh one, so listeners do not pile up on a reused holder.
         */
        RecyclerView.OnScrollListener weekScrollListener;

        /**
         * Runs once per created holder, not per bind, so the sizes set here persist while the
         * holder is recycled.
         */
        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            // Must run before the sizing below, since every bound field is null until ButterKnife
            // fills it.
            ButterKnife.bind(this,itemView);

            // Each layout-param cast must match the parent container in the layout file, or a
            // ClassCastException is thrown when the holder is created. The params are changed in
            // place before the row is first laid out, so no setLayoutParams call is needed.
            LinearLayout.LayoutParams tabWeeksImageParams = (LinearLayout.LayoutParams) tabWeeksImage.getLayoutParams();
            // Height uses the width conversion with the same value, keeping the icon square.
            tabWeeksImageParams.width = resolution.px2dp2pxWidth(51.840004F);
            tabWeeksImageParams.height = resolution.px2dp2pxWidth(51.840004F);
            LinearLayout.LayoutParams tabLevelImageParams = (LinearLayout.LayoutParams) tabLevelImage.getLayoutParams();
            tabLevelImageParams.width = resolution.px2dp2pxWidth(51.840004F);
            tabLevelImageParams.height = resolution.px2dp2pxWidth(51.840004F);

            RelativeLayout.LayoutParams tabLayoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            RelativeLayout.LayoutParams oneBgImageParams = (RelativeLayout.LayoutParams) oneBgImage.getLayoutParams();
            // Only the background's height is set here; its width comes from the layout file.
            oneBgImageParams.height = resolution.px2dp2pxHeight(604.80005F);

            LinearLayout.LayoutParams tabWeeksParams = (LinearLayout.LayoutParams) tabWeeksLayout.getLayoutParams();
            tabWeeksParams.width = resolution.px2dp2pxWidth(305.28F);
            tabWeeksParams.height = resolution.px2dp2pxHeight(86.4F);
            tabWeeksParams.setMarginEnd(resolution.px2dp2pxWidth(57.600002F));

            LinearLayout.LayoutParams tabLevelParams = (LinearLayout.LayoutParams) tabLevelLayout.getLayoutParams();
            tabLevelParams.width = resolution.px2dp2pxWidth(305.28F);
            tabLevelParams.height = resolution.px2dp2pxHeight(86.4F);

            RelativeLayout.LayoutParams weeksOneParams = (RelativeLayout.LayoutParams) oneRv.getLayoutParams();
            weeksOneParams.topMargin = resolution.px2dp2pxHeight(46.08F);

            RelativeLayout.LayoutParams noDataViewParams = (RelativeLayout.LayoutParams)noDataView.getLayoutParams();
            // The empty-state height is the width reported by ResolutionUtil less a converted
            // fixed offset.
            noDataViewParams.height =  resolution.getWidth()-resolution.px2dp2pxWidth(518.4F);

            tabWeeksName.setTextSize(resolution.px2sp2px(46.08F));
            tabLevelName.setTextSize(resolution.px2sp2px(46.08F));

            noDataTitle.setTextSize(resolution.px2sp2px(40.32F));
            RelativeLayout.LayoutParams noDataImageParams = (RelativeLayout.LayoutParams)noDataImage.getLayoutParams();
            noDataImageParams.height = resolution.px2dp2pxHeight(336.96002F);
            noDataImageParams.width = resolution.px2dp2pxWidth(328.32F);

            RelativeLayout.LayoutParams titleDateViewParams = (RelativeLayout.LayoutParams)noDataTitle.getLayoutParams();
            titleDateViewParams.topMargin = resolution.px2dp2pxHeight(46.08F);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) tabWeeksName.getLayoutParams();

            LinearLayout.LayoutParams levelNameParams = (LinearLayout.LayoutParams) tabLevelName.getLayoutParams();

            LinearLayout.LayoutParams redDotTabParams = (LinearLayout.LayoutParams) redDotTab.getLayoutParams();
            // Chained assignment gives the dot equal width and height.
            redDotTabParams.width = redDotTabParams.height = resolution.px2dp2pxHeight(17.28F);
            redDotTabParams.topMargin = resolution.px2dp2pxHeight(8.64f);

            // The inner week list scrolls horizontally, with spacing added by OneRvItemDecoration.
            oneRv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            oneRv.addItemDecoration(new OneRvItemDecoration(resolution.px2dp2pxWidth(57.600002F),resolution.px2dp2pxWidth(34.56F)));
            // Replaces the shared oneItemAdapter each time a header holder is created.
            oneItemAdapter = new WeeksOneItemAdapter(context);
            oneRv.setAdapter(oneItemAdapter);
        }
    }

    /**
     * Phase progress row; like the header, its constructor swaps in a new twoItemAdapter for the
     * whole adapter.
     */
    public class ViewHolderTwo extends RecyclerView.ViewHolder{

        @BindView(R.id.progress_card)
        CardView progressCard;
        @BindView(R.id.progress_layout)
        LinearLayout progressLayout;
        @BindView(R.id.progress_title)
        TextView progressTitle;
        @BindView(R.id.progress_rv)
        RecyclerView progressRv;
        @BindView(R.id.open_layout)
        LinearLayout openLayout;
        @BindView(R.id.open_title)
        TextView openTitle;
        @BindView(R.id.open_image)
        ImageView openImage;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Same in-place, cast-checked sizing pattern as the header, with each cast tied to the
            // parent type in the layout file.
            RelativeLayout.LayoutParams progressCardParams = (RelativeLayout.LayoutParams) progressCard.getLayoutParams();
            progressCardParams.setMarginStart(resolution.px2dp2pxWidth(57.600002F));
            progressCardParams.setMarginEnd(resolution.px2dp2pxWidth(57.600002F));
            progressCardParams.topMargin = resolution.px2dp2pxHeight(46.08F);
            LinearLayout.LayoutParams progressTitleParams = (LinearLayout.LayoutParams) progressTitle.getLayoutParams();
            progressTitleParams.setMarginStart(resolution.px2dp2pxWidth(46.08F));
            progressTitleParams.topMargin = resolution.px2dp2pxHeight(69.12F);

            LinearLayout.LayoutParams progressRvPrams = (LinearLayout.LayoutParams) progressRv.getLayoutParams();
            progressRvPrams.bottomMargin   = resolution.px2dp2pxHeight(86.4F);

            // Default vertical LinearLayoutManager for the phase list.
            progressRv.setLayoutManager(new LinearLayoutManager(context));
            twoItemAdapter = new WeeksItemTwoAdapter(context);
            progressRv.setAdapter(twoItemAdapter);

            LinearLayout.LayoutParams openTitleParams = (LinearLayout.LayoutParams) openTitle.getLayoutParams();
            openTitleParams.bottomMargin = resolution.px2dp2pxHeight(23.04F);

            progressTitle.setTextSize(resolution.px2sp2px(46.08F));

        }
    }

    /**
     * Favourite-animation row with a poster card and an empty-state view.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {

        @BindView(R.id.like_card)
        CardView likeCard;
        @BindView(R.id.like_title)
        TextView likeTitle;
        @BindView(R.id.connect_layout)
        LinearLayout connectLayout;
        @BindView(R.id.posters_image)
        ImageLoadView postersImage;
        @BindView(R.id.tx_layout)
        RelativeLayout txLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.from)
        TextView from;
        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.no_data_view)
        RelativeLayout noDataView;
        @BindView(R.id.level_no_data_image)
        ImageView noDataImage;
        @BindView(R.id.no_data_title)
        TextView noDataTitle;

        /**
         * Besides the card, the constructor sizes the empty-state image, title and view that the
         * bind shows when there is no favourite animation.
         */
        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Stored in a field rather than a local, so each new ViewHolderThree overwrites it.
            likeCardLayoutParams = (RelativeLayout.LayoutParams) likeCard.getLayoutParams();
            likeCardLayoutParams.setMarginStart(resolution.px2dp2pxWidth(57.600002F));
            likeCardLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(57.600002F));
            likeCardLayoutParams.topMargin = resolution.px2dp2pxWidth(46.08F);

            RelativeLayout.LayoutParams likeTitleParams = (RelativeLayout.LayoutParams) likeTitle.getLayoutParams();
            likeTitleParams.topMargin = resolution.px2dp2pxHeight(69.12F);
            likeTitleParams.setMarginStart(resolution.px2dp2pxWidth(46.08F));

            RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
            connectLayoutParams.setMarginStart(resolution.px2dp2pxWidth(46.08F));
            connectLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(28.800001F));
            connectLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12F);
            connectLayoutParams.bottomMargin = resolution.px2dp2pxHeight(69.12F);

            // The poster size here matches the size passed to setPlayEpisodeImg when binding.
            FrameLayout.LayoutParams postersImageParams = (FrameLayout.LayoutParams) postersImage.getLayoutParams();
            postersImageParams.width = resolution.px2dp2pxWidth(368.64F);
            postersImageParams.height = resolution.px2dp2pxHeight(207.36002F);

            RelativeLayout.LayoutParams noDataImageParams = (RelativeLayout.LayoutParams) noDataImage.getLayoutParams();
            noDataImageParams.height = resolution.px2dp2pxHeight(336.96002F);
            noDataImageParams.width = resolution.px2dp2pxWidth(328.32F);


            RelativeLayout.LayoutParams noDataViewTitle = (RelativeLayout.LayoutParams) noDataTitle.getLayoutParams();
            noDataViewTitle.topMargin = resolution.px2dp2pxHeight(46.08F);

            RelativeLayout.LayoutParams noDataViewParam = (RelativeLayout.LayoutParams) noDataView.getLayoutParams();
            // Unlike the header, this empty view gets a fixed converted height.
            noDataViewParam.height = resolution.px2dp2pxHeight(864.00006F);

            LinearLayout.LayoutParams txLayoutParams = (LinearLayout.LayoutParams) txLayout.getLayoutParams();
            txLayoutParams.setMarginStart(resolution.px2dp2pxWidth(46.08F));


            RelativeLayout.LayoutParams numberParams = (RelativeLayout.LayoutParams) number.getLayoutParams();
            numberParams.topMargin = resolution.px2dp2pxHeight(46.08F);

            RelativeLayout.LayoutParams fromParams = (RelativeLayout.LayoutParams) from.getLayoutParams();
            fromParams.topMargin = resolution.px2dp2pxHeight(21.6F);

            title.setTextSize(resolution.px2sp2px(43.2F));
            from.setTextSize(resolution.px2sp2px(28.800001F));
            number.setTextSize(resolution.px2sp2px(34.56F));
            likeTitle.setTextSize(resolution.px2sp2px(46.08F));
            noDataTitle.setTextSize(resolution.px2sp2px(40.32F));

        }
    }

    /**
     * Heading row for the record section; its title is filled from the active child on each bind.
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder{

        @BindView(R.id.week_item_four_card)
        FrameLayout weekItemFourCard;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;
        @BindView(R.id.title)
        TextView title;

        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            RelativeLayout.LayoutParams weekItemFourCardParams = (RelativeLayout.LayoutParams) weekItemFourCard.getLayoutParams();
            weekItemFourCardParams.topMargin = resolution.px2dp2pxHeight(46.08F);
            weekItemFourCardParams.setMarginStart(resolution.px2dp2pxWidth(57.600002F));
            weekItemFourCardParams.setMarginEnd(resolution.px2dp2pxWidth(57.600002F));

            // connectLayout sits inside a FrameLayout in this row, so its params are FrameLayout
            // params.
            FrameLayout.LayoutParams connectLayoutParams = (FrameLayout.LayoutParams) connectLayout.getLayoutParams();
            connectLayoutParams.setMarginStart(resolution.px2dp2pxWidth(37.440002F));
            connectLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(54.72F));
            connectLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12F);

            title.setTextSize(resolution.px2sp2px(46.08F));

        }
    }

    /**
     * Date row of the record timeline, showing the day and its viewing total.
     */
    public class RecordTimeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.top_line)
        TextView topLine;
        @BindView(R.id.line_layout)
        LinearLayout lineLayout;
        @BindView(R.id.four_connect_layout)
        LinearLayout fourConnectLayout;
        @BindView(R.id.four_connect_text_layout)
        LinearLayout fourConnectTextLayout;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.set)
        TextView set;
        @BindView(R.id.line_item_layout)
        RelativeLayout lineItemLayout;

        public RecordTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) lineLayout.getLayoutParams();
            // lineLayout and lineItemLayout use left and right margins, not start and end ones, so
            // they do not mirror in right-to-left layouts.
            lineLayoutParams.leftMargin = resolution.px2dp2pxWidth(43.2F);

            RelativeLayout.LayoutParams topLineParams = (RelativeLayout.LayoutParams) topLine.getLayoutParams();

            RelativeLayout.LayoutParams fourConnectLayoutParams = (RelativeLayout.LayoutParams) fourConnectLayout.getLayoutParams();
            fourConnectLayoutParams.setMarginStart(resolution.px2dp2pxWidth(40.32F));
            fourConnectLayoutParams.topMargin = resolution.px2dp2pxHeight(86.4F);

            LinearLayout.LayoutParams fourConnectTextLayoutParams = (LinearLayout.LayoutParams) fourConnectTextLayout.getLayoutParams();

            RelativeLayout.LayoutParams lineItemLayoutParams = (RelativeLayout.LayoutParams) lineItemLayout.getLayoutParams();
            lineItemLayoutParams.leftMargin = resolution.px2dp2pxWidth(57.600002F);
            lineItemLayoutParams.rightMargin = resolution.px2dp2pxWidth(57.600002F);

            LinearLayout.LayoutParams setParams = (LinearLayout.LayoutParams) set.getLayoutParams();
            setParams.setMarginStart(resolution.px2dp2pxWidth(14.400001F));


            // Date and summary text sizes; the fonts are set on each bind.
            date.setTextSize(resolution.px2sp2px(40.32F));
            set.setTextSize(resolution.px2sp2px(34.56F));

        }
    }

    /**
     * One drama entry of the record, with head image, source line, phase tag and an optional word
     * list.
     */
    public class RecordDetailViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.outCardView)
        ConstraintLayout outCardView;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.lineHead)
        View lineHead;
        @BindView(R.id.card_layout)
        RelativeLayout cardLayout;
        @BindView(R.id.head_image_layout)
        LinearLayout headImageLayout;
        @BindView(R.id.head_image)
        ImageLoadView headImage;
        @BindView(R.id.name_layout)
        LinearLayout nameLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.connect)
        TextView connect;
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.word_layout)
        LinearLayout wordLayout;
        @BindView(R.id.word_title)
        TextView wordTitle;
        @BindView(R.id.word_name_layout)
        RelativeLayout wordNameLayout;

        @BindView(R.id.word)
        RecyclerView word;
        @BindView(R.id.tag_image)
        ImageView tagImage;
        @BindView(R.id.tag_name)
        TextView tagName;

        /**
         * Per-holder word adapter; the full bind hands it the words and the shared
         * WordPlayListener, and the "playing" payload only asks it to refresh the playing index.
         */
        WordAdapter wordAdapter;


        /**
         * Sizes the card, head image, divider, word area and tag once; binding later only fills
         * text, images and visibility.
         */
        public RecordDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // outCardView
            RelativeLayout.LayoutParams outCardViewParams = (RelativeLayout.LayoutParams) outCardView.getLayoutParams();
            outCardViewParams.leftMargin = resolution.px2dp2pxWidth(57.600002F);
            outCardViewParams.rightMargin = resolution.px2dp2pxWidth(57.600002F);

            // lineHead sits in the ConstraintLayout, so its params are ConstraintLayout params;
            // its 43.2 left offset is the same value the date row gives lineLayout.
            ConstraintLayout.LayoutParams lineHeadParams = (ConstraintLayout.LayoutParams) lineHead.getLayoutParams();
            lineHeadParams.leftMargin = resolution.px2dp2pxWidth(43.2F);


            // cardView
            ConstraintLayout.LayoutParams cardViewParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.leftMargin = resolution.px2dp2pxWidth(103.68001F);
            cardViewParams.topMargin = resolution.px2dp2pxHeight(46.08F);
            cardViewParams.rightMargin = resolution.px2dp2pxWidth(57.600002F);


            // headImageLayout
            RelativeLayout.LayoutParams headImageLayoutParams = (RelativeLayout.LayoutParams) headImageLayout.getLayoutParams();
            headImageLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08F);
            headImageLayoutParams.setMarginStart(resolution.px2dp2pxWidth(34.56F));
            headImageLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(34.56F));

            // headImage
            LinearLayout.LayoutParams headImageParams = (LinearLayout.LayoutParams) headImage.getLayoutParams();
            // Both sides use the width conversion so the head image stays square; the same size is
            // passed to setCourseWeekImg on bind.
            headImageParams.width = resolution.px2dp2pxWidth(115.200005F);
            headImageParams.height = resolution.px2dp2pxWidth(115.200005F);

            LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) nameLayout.getLayoutParams();
            nameLayoutParams.setMarginStart(resolution.px2dp2pxWidth(23.04F));

            RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            lineParams.setMarginEnd(resolution.px2dp2pxWidth(14.400001F));
            lineParams.setMarginStart(resolution.px2dp2pxWidth(34.56F));
            lineParams.topMargin = resolution.px2dp2pxHeight(34.56F);


            RelativeLayout.LayoutParams wordLayoutParam = (RelativeLayout.LayoutParams) wordLayout.getLayoutParams();
            wordLayoutParam.topMargin = resolution.px2dp2pxHeight(34.56F);
            wordLayoutParam.bottomMargin = resolution.px2dp2pxHeight(46.08F);
            wordLayoutParam.setMarginStart(resolution.px2dp2pxWidth(34.56F));
            wordLayoutParam.setMarginEnd(resolution.px2dp2pxWidth(46.08F));

            LinearLayout.LayoutParams connectParams = (LinearLayout.LayoutParams) connect.getLayoutParams();
            connectParams.topMargin = resolution.px2dp2pxHeight(14.400001F);

            RelativeLayout.LayoutParams tagImageParams = (RelativeLayout.LayoutParams) tagImage.getLayoutParams();
            tagImageParams.width = resolution.px2dp2pxWidth(92.16F);
            tagImageParams.height = resolution.px2dp2pxHeight(57.600002F);

            // Words flow in rows and wrap onto new lines through a FlexboxLayoutManager.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            word.setLayoutManager(flexboxLayoutManager);
            // Nested scrolling and focus are turned off so the word grid moves with the outer list
            // and does not take focus inside it.
            word.setNestedScrollingEnabled(false);
            word.setFocusable(false);



            title.setTextSize(resolution.px2sp2px(43.2F));
            connect.setTextSize(resolution.px2sp2px(28.800001F));
            wordTitle.setTextSize(resolution.px2sp2px(28.800001F));
            tagName.setTextSize(resolution.px2sp2px(34.56F));

            // Each detail holder owns its word adapter, unlike the header and progress rows.
            wordAdapter = new WordAdapter(context);
            word.setAdapter(wordAdapter);
        }
    }

    /**
     * Bottom spacer row.
     */
    public class RecordBottomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.itemBottom)
        View itemBottom;

        public RecordBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            RelativeLayout.LayoutParams likeCardParams = (RelativeLayout.LayoutParams)itemBottom.getLayoutParams();
            // Chained assignment makes the spacer's height and bottom margin the same converted
            // value.
            likeCardParams.height = likeCardParams.bottomMargin = resolution.px2dp2pxHeight(72.0F);
        }
    }

    /**
     * Fallback row for view types outside 1 to 7; it has no bound fields and no bind branch.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder  {

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Colours the number that follows a four-character prefix. The span starts at index 4 and
     * covers as many characters as strNum has digits: for "已播放 12 次" with 12, len is 2 and indexes
     * 4 to 6 cover "12". The colour comes from phaseColor, so it follows the last full header bind
     * that found a phase.
     */
    public SpannableString colorizeText(String text,int strNum) {
        //获取设置的数量的长度
        int len = String.valueOf(strNum).length();
        //获取局部变色的坐标
        SpannableString ss = new SpannableString(text);
        String rendered = TextUtil.renderColors(phaseColor, "#83CB74");

        // 空文本不着色
        if (!"".equals(text)) {
            // A span past the end of the text throws IndexOutOfBoundsException, so callers must
            // supply text at least len + 4 characters long; only the empty text is guarded.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(rendered)), 4, len+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Turns a second count into a whole-minute string. At or below 3600 it is plain integer
     * division: 3600 gives "60" and 59 gives "0". Above 3600 the whole hours become minutes and
     * the leftover seconds add their whole minutes: 3700 gives 60 + 1 = "61". The two longs are
     * added before the empty string is appended, so the result is their sum, not their digits side
     * by side.
     */
    public String formatMinutes(long seconds) {
        long min = 0;
        long minR = 0;
        // Seconds left after whole hours, used only in the above-one-hour branch.
        long secondPlus = (seconds % 3600);
        if (seconds > 3600){
            min = seconds / 3600 * 60;
            if (secondPlus != 0 && secondPlus >= 60){
                minR = secondPlus / 60;
                minR = minR % 60;
            }
        } else {
            min = seconds / 60;
        }

        return min+minR+"";
    }

    /**
     * Resets the header's inner adapter; before any header holder exists there is nothing to reset
     * and the call returns.
     */
    public void dismissWeeksPopup() {
        if (oneItemAdapter == null) {
            // 处理空指针情况
            return;
        }
        oneItemAdapter.resetBindState();
    }

    // 周时间选择回调
    public interface TimeClickListener {
        /**
         * Receives the week entity picked in the header's week list.
         */
        void onTimeClick(HarvestWeeksTimeEntity entity);
    }

    /**
     * Read when a week is picked, so it may be set or replaced at any time; with none set the pick
     * is dropped.
     */
    public void setTimeListener(TimeClickListener listener) {
        this.timeListener = listener;
    }

    /**
     * Called by the header's inner adapter, which is given this adapter through
     * setPopupWindowListener on every header bind.
     */
    @Override
    public void onWeekSelected(HarvestWeeksTimeEntity entity) {
        // 将选中事件传递给外层监听器
        if (timeListener != null) {
            timeListener.onTimeClick(entity);  // 直接使用监听器透传
        }
    }

    /**
     * Copies the given week list into timeEntities, so later changes to the caller's list are not
     * seen, then rebinds every row; a null list throws from addAll. The header bind passes the
     * stored list and currentPhase to its inner adapter.
     */
    public void setTimeEntities(int currentPhase, List<HarvestWeeksTimeEntity> timeEntities, int adapterPosition) {
        this.timeEntities.clear();
        this.timeEntities.addAll(timeEntities);
        this.currentPhase = adapterPosition;
        notifyDataSetChanged();
    }

    /**
     * Full bind: picks the branch by view type and casts the holder to the matching class, so
     * types and holders must stay paired with onCreateViewHolder. Each branch also checks the
     * entity class before reading it, except type 4, which only reads the active child.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Both fonts are fetched on every bind; bold is used by types 2 to 6 and light by types 2
        // and 5.
        Typeface fzbold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface fzlight = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        // The entity is read at the holder's adapter position rather than at the position
        // argument.
        WeekEntity harvestEntity = weekEntities.get(holder.getAdapterPosition());
        if (viewType == 1) {

            // The holder is cast without a check; only the entity is tested, and a header position
            // holding another entity class leaves the row as its last bind left it.
            final ViewHolderOne holderOne = (ViewHolderOne) holder;

            if (harvestEntity instanceof HeadWeekEntity) {
                HeadWeekEntity tabWeekEntity = (HeadWeekEntity) harvestEntity;
                // No data: the empty view and the week list are both shown, the dot is hidden and
                // the tint falls back to the default green; phaseColor is left unchanged.
                if (tabWeekEntity.isHarvestWeeksDataEntityNull()){
                    Log.i("ASOO","data is null");
                    holderOne.noDataView.setVisibility(View.VISIBLE);
                    holderOne.oneRv.setVisibility(View.VISIBLE);
                    holderOne.redDotTab.setVisibility(View.GONE);

                    // 确保设置默认颜色
                    holderOne.oneBgImage.setColorFilter(
                            Color.parseColor("#83CB74"));
                    // The week list and the selection callback are still handed over, so weeks can
                    // be picked even when the current week has no data.
                    oneItemAdapter.setTimeList(0, timeEntities, currentPhase);
                    oneItemAdapter.setPopupWindowListener(this);
                }else {
                    Log.i("ASOO","data not null");
                    // 检查红点显示逻辑
                    if (tabWeekEntity.getMenuStateEntity() != null) {
                        // The dot shows only when the menu state exists and its phase status is 1.
                        if (tabWeekEntity.getMenuStateEntity().getPhaseStatus() == 1) {
                            holderOne.redDotTab.setVisibility(View.VISIBLE);
                        } else {
                            holderOne.redDotTab.setVisibility(View.GONE);
                        }
                    } else {
                        holderOne.redDotTab.setVisibility(View.GONE);
                    }
                    holderOne.noDataView.setVisibility(View.GONE);
                    holderOne.oneRv.setVisibility(View.VISIBLE);
                    List<HarvestWeeksDataEntity.WeeksBean> data = tabWeekEntity.getWeeks();
                    List<HarvestWeeksDataEntity.PhasesBean> phases = tabWeekEntity.getPhases();
                    // The first phase's colour becomes phaseColor for this and later binds,
                    // including the count colour in type 3 rows; without phases the previous value
                    // stays.
                    if (phases != null && phases.size() != 0) {
                        HarvestWeeksDataEntity.PhasesBean phasesBean = phases.get(0);
                        if (phasesBean != null) {
                            phaseColor = phasesBean.getColor();
                        }
                    }


                    // 处理颜色过滤
                    String renderedColors = TextUtil.renderColors(phaseColor, "#83CB74");
                    // The colour string passes through TextUtil.renderColors together with the
                    // default green before Color.parseColor reads it.
                    holderOne.oneBgImage.setColorFilter(Color.parseColor(renderedColors));

                    // Weeks and the time list both go to the shared oneItemAdapter, which the
                    // latest header holder created.
                    oneItemAdapter.setData(data);
                    oneItemAdapter.setTimeList(0, timeEntities, currentPhase);
                    oneItemAdapter.setPopupWindowListener(this);
                }

                // A tap forwards to TabWeeksListener and hides the dot on screen only; the entity
                // is unchanged, so the next full bind shows it again while phase status is still
                // 1.
                holderOne.tabLevelLayout.setOnClickListener(v -> {
                    if (tabWeeksListener != null) {
                        tabWeeksListener.onTabWeeksClick2(v);
                    }
                    holderOne.redDotTab.setVisibility(View.GONE);
                });

                // The previous listener is removed before a new one is added, since a reused
                // holder would otherwise collect one listener per bind.
                holderOne.oneRv.removeOnScrollListener(holderOne.weekScrollListener);
                holderOne.weekScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        //实现水平滚动自动隐藏
                        LineChartView chartView = oneItemAdapter.getChartView();
                        // Any scroll state change calls hideTrigger on the inner adapter's chart
                        // view, when it has one.
                        if (chartView != null) {
                            chartView.hideTrigger();
                        }
                    }
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                };
                holderOne.oneRv.addOnScrollListener(holderOne.weekScrollListener);
            }

        } else if (viewType == 2) {

            final ViewHolderTwo holderTwo = (ViewHolderTwo) holder ;

            if (harvestEntity instanceof ProgressWeekEntity){

                ProgressWeekEntity weekEntity = (ProgressWeekEntity) harvestEntity;
                List<HarvestWeeksDataEntity.PhasesBean> twoPhases = weekEntity.getPhases();

                // With no phases the card is hidden and the bind ends here, so no data or toggle
                // listener is set.
                if (twoPhases == null || twoPhases.isEmpty()) {
                    holderTwo.progressCard.setVisibility(View.GONE);
                    return;
                    }
                holderTwo.progressCard.setVisibility(View.VISIBLE);

                // The expand row appears only when there is more than one phase.
                if (twoPhases.size() == 1){
                    holderTwo.openLayout.setVisibility(View.GONE);
                }else {
                    holderTwo.openLayout.setVisibility(View.VISIBLE);
                }
                // Fonts are set on each bind rather than in the constructor.
                holderTwo.progressTitle.setTypeface(fzbold);
                holderTwo.openTitle.setTypeface(fzlight);

                // Each full bind loads the phases and collapses the list, whatever state the
                // toggle was in before.
                twoItemAdapter.setData(twoPhases);
                twoItemAdapter.setExpanded(false);

                holderTwo.openImage.setOnClickListener(v -> {
                    // The toggle direction comes from the inner adapter's item count: exactly one
                    // item expands the list and hides the label, and any other count collapses it
                    // and shows the label again.
                    boolean expanded = twoItemAdapter.getItemCount() == 1;
                    if (expanded) {
                        twoItemAdapter.setExpanded(true);
                        holderTwo.openTitle.setVisibility(View.GONE);
                        holderTwo.openImage.setBackground(context.getResources().getDrawable(R.drawable.down_list_image));
                    } else {
                        twoItemAdapter.setExpanded(false);
                        holderTwo.openTitle.setVisibility(View.VISIBLE);
                        holderTwo.openImage.setBackground(context.getResources().getDrawable(R.drawable.open_list_image));
                    }
                });

            }
        } else if (viewType == 3) {

            final ViewHolderThree holderThree = (ViewHolderThree) holder;

            if (harvestEntity instanceof AnimationWeekEntity) {
                AnimationWeekEntity weekEntity = (AnimationWeekEntity) harvestEntity;
                HarvestWeeksDataEntity.DramasBean dramasPhases = weekEntity.getDramasBean();

                // No favourite animation: if the week has records the whole section is hidden;
                // otherwise the empty view shows a message chosen by isToday. Either way the bind
                // stops here.
                if (dramasPhases == null) {
                    // 检查是否有其他数据
                    if (weekEntity.isHasRecord()) {
                        // 情况1：仅隐藏卡片
                        holderThree.likeCard.setVisibility(View.GONE);
                        holderThree.noDataView.setVisibility(View.GONE); // 不显示空视图
                    } else {
                        // 情况2：显示空视图
                        holderThree.noDataView.setVisibility(View.VISIBLE);
                        holderThree.likeCard.setVisibility(View.GONE);
                        holderThree.itemView.setVisibility(View.VISIBLE); // 显示项容器
                        holderThree.noDataTitle.setText(isToday ?
                            "今天的完整报告将在明日生成哦":"宝贝本周没有探索记录哦");
                    }
                    return;
                }

                // From here the section has data: the empty view is hidden and the card shown.
                holderThree.noDataView.setVisibility(View.GONE);

                // 正常显示卡片内容
                holderThree.likeCard.setVisibility(View.VISIBLE);
                // The title uses the active child's nickname only when that child's birthday is
                // non-empty; otherwise it uses the generic wording.
                GreenChildEntity activeChild = ChildInfoDbManager
                        .getInstance().findActiveChild(TokenPrefs
                                .getInstance(ZalneNiaApplication.getAppContext()).getUtag());
                if (TextUtil.isEmpty(activeChild.getBirthday())) {
                    holderThree.likeTitle.setText("宝贝 本周最喜欢的动画");
                } else {
                    holderThree.likeTitle.setText(activeChild.getNickName() + " 本周最喜欢的动画");
                }
                holderThree.title.setText(dramasPhases.getDramaName());
                holderThree.from.setText("来自： " + dramasPhases.getIpName());
                // colorizeText highlights the count, which starts at index 4 after the
                // four-character "已播放 " prefix.
                holderThree.number.setText(colorizeText("已播放 " + dramasPhases.getViewCount() + " 次", dramasPhases.getViewCount()));
                // The poster is requested at the same converted size the holder constructor gave
                // the view.
                holderThree.postersImage.setPlayEpisodeImg(context,dramasPhases.getDramaCoverUrl(),
                        resolution.px2dp2pxWidth(368.64F),
                        resolution.px2dp2pxHeight(207.36002F));
                holderThree.likeTitle.setTypeface(fzbold);
                holderThree.number.setTypeface(fzbold);
            }
        } else if (viewType == 4) {

            final ViewHolderFour holderFour = (ViewHolderFour) holder;

            // Looked up on each bind from the stored user tag, so the heading follows whichever
            // child is active.
            GreenChildEntity activeChild = ChildInfoDbManager
                    .getInstance().findActiveChild(TokenPrefs
                            .getInstance(ZalneNiaApplication.getAppContext()).getUtag());
            if (TextUtil.isEmpty(activeChild.getBirthday())){
                holderFour.title.setText("宝贝 当周观看记录");
            }else {
                holderFour.title.setText(activeChild.getNickName()+" 当周观看记录");
            }

            holderFour.title.setTypeface(fzbold);

        }else if (viewType == 5) {

            final RecordTimeViewHolder holderFive = (RecordTimeViewHolder) holder;

            if (harvestEntity instanceof RecordDetailTimeWeekEntity){

                RecordDetailTimeWeekEntity recordDetailWeekEntity = (RecordDetailTimeWeekEntity) harvestEntity;
                // The first record of the timeline hides its top connector; INVISIBLE rather than
                // GONE keeps the row's layout the same.
                if (recordDetailWeekEntity.isFirstRecord()) {
                    holderFive.topLine.setVisibility(View.INVISIBLE);
                }else {
                    holderFive.topLine.setVisibility(View.VISIBLE);
                }

                int num = recordDetailWeekEntity.getDramaCount();
                int duration = recordDetailWeekEntity.getDuration();
                // The time string is cut by position: the first four characters are dropped, the
                // next two become the month and the rest the day, so a yyyyMMdd-shaped value shows
                // as MM月dd日. Fewer than six characters throws StringIndexOutOfBoundsException, and
                // exactly six leaves the day empty.
                String digits = recordDetailWeekEntity.getTime();

                // 截取从下标4开始到末尾的字符串
                String mDigits = digits.substring(4, digits.length());
                // 获取前两个字符作为月份
                String mMonthDigits = mDigits.substring(0, 2);
                // 剩余字符作为日
                String day = mDigits.substring(2, mDigits.length());

                StringBuilder builder = new StringBuilder();
                builder.append(mMonthDigits).append("月").append(day).append("日");
                // 设置完整日期
                holderFive.date.setText(builder);
                // The duration goes through formatMinutes, so 3700 seconds over 5 episodes reads
                // 61分钟（共5集）.
                holderFive.set.setText(formatMinutes(duration)+"分钟（共"+num+"集）");

                holderFive.date.setTypeface(fzbold);
                holderFive.set.setTypeface(fzlight);
            }
        }else if (viewType == 6) {

            final RecordDetailViewHolder recordDetailViewHolder = (RecordDetailViewHolder) holder;

            if (harvestEntity instanceof RecordDetailWeekEntity){

                RecordDetailWeekEntity recordDetailWeekEntity = (RecordDetailWeekEntity) harvestEntity;
                HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean dramaDTOSBean = recordDetailWeekEntity.getDramaDTOSBean();
                String dramaDTOSBeanDramaName = dramaDTOSBean.getDramaName();
                String dramaDTOSBeanIpName = dramaDTOSBean.getIpName();
                recordDetailViewHolder.tagName.setTypeface(fzbold);
                recordDetailViewHolder.title.setText(dramaDTOSBeanDramaName);
                recordDetailViewHolder.connect.setText("来自："+dramaDTOSBeanIpName);
                recordDetailViewHolder.headImage.setCourseWeekImg(context,dramaDTOSBean.getIpHeadImg(),
                        resolution.px2dp2pxWidth(115.200005F),
                        resolution.px2dp2pxWidth(115.200005F));
                // The tag shows P plus the phase number; the tag image is tinted from the drama
                // colour as rendered by TextUtil.renderColors.
                recordDetailViewHolder.tagName.setText("P"+dramaDTOSBean.getPhaseNo());
                String renderedColor = TextUtil.renderColors(dramaDTOSBean.getColor(), "#f6aa61");
                recordDetailViewHolder.tagImage.setColorFilter(Color.parseColor(renderedColor));

                List<HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX> words = dramaDTOSBean.getWords();
                // With words, the divider and word area show and the word adapter gets the shared
                // listener and this row's position, which it passes back in onWordPlay. Without
                // words the divider turns INVISIBLE, keeping its space, and the word area GONE.
                boolean hasWords = (words != null && !words.isEmpty());
                if (hasWords) {
                    // 有关键词：显示分割线和关键词布局
                    recordDetailViewHolder.line.setVisibility(View.VISIBLE);
                    recordDetailViewHolder.wordLayout.setVisibility(View.VISIBLE);

                    // The listener is set again on every bind, so recycled holders keep reporting
                    // to the shared listener.
                    recordDetailViewHolder.wordAdapter.setOnWordClickListener(wordPlayListener);
                    recordDetailViewHolder.wordAdapter.setData(words,holder.getAdapterPosition());
                } else {
                    // 无关键词：隐藏分割线和关键词布局
                    recordDetailViewHolder.line.setVisibility(View.INVISIBLE);
                    recordDetailViewHolder.wordLayout.setVisibility(View.GONE);
                }
            }
        }


    }

    // 仅更新单词播放状态
    private void updatePlayingWord(RecyclerView.ViewHolder holder, int position) {
        // Handles the "playing" payload for type 6 rows only; other types are left as they are.
        int viewType = getItemViewType(position);

        if (viewType == 6) { // RecordDetailViewHolder类型
            RecordDetailViewHolder detailHolder = (RecordDetailViewHolder) holder;
            WeekEntity weekEntity = weekEntities.get(position);

            // After playback ends the stored index is not cleared, so the same index is passed
            // again here; what changes is the word's own playing flag.
            if (weekEntity instanceof RecordDetailWeekEntity) {
                RecordDetailWeekEntity detailEntity = (RecordDetailWeekEntity) weekEntity;
                // 只更新当前播放单词的位置，不重新设置整个adapter
                detailHolder.wordAdapter.refreshCurrentPlayingPosition(
                        detailEntity.getCurrentPlayingWordIndex()
                );
            }
        }
    }

    /**
     * Rebinds the header for the "refresh" payload and does nothing until timeEntities has
     * entries. Unlike a full bind, it tints from the first phase without storing that colour in
     * phaseColor. Without phases the tint is left as it is.
     */
    private void refreshHeadItem(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Returning here also skips the click and scroll-listener setup, which stay as the last
        // full bind left them.
        if (timeEntities.size() == 0) {
            return;
        }
        WeekEntity harvestEntity = weekEntities.get(holder.getAdapterPosition());
        if (viewType == 1) {
            final ViewHolderOne holderOne = (ViewHolderOne) holder;
            if (harvestEntity instanceof HeadWeekEntity) {
                HeadWeekEntity tabWeekEntity = (HeadWeekEntity) harvestEntity;
                if (!tabWeekEntity.isHarvestWeeksDataEntityNull()){
                    // 检查红点显示逻辑
                    if (tabWeekEntity.getMenuStateEntity() != null) {
                        if (tabWeekEntity.getMenuStateEntity().getPhaseStatus() == 1) {
                            holderOne.redDotTab.setVisibility(View.VISIBLE);
                        } else {
                            holderOne.redDotTab.setVisibility(View.GONE);
                        }
                    } else {
                        holderOne.redDotTab.setVisibility(View.GONE);
                    }
                    holderOne.noDataView.setVisibility(View.GONE);
                    holderOne.oneRv.setVisibility(View.VISIBLE);
                    List<HarvestWeeksDataEntity.WeeksBean> data = tabWeekEntity.getWeeks();
                    List<HarvestWeeksDataEntity.PhasesBean> phases = tabWeekEntity.getPhases();
                    HarvestWeeksDataEntity.PhasesBean phasesBean = (phases != null && !phases.isEmpty()) ? phases.get(0) : null;
                    if (phasesBean != null) {
                        // 处理颜色过滤
                        String renderedColors = TextUtil.renderColors(phasesBean.getColor(), "#83CB74");
                        holderOne.oneBgImage.setColorFilter(Color.parseColor(renderedColors));
                    }
                    oneItemAdapter.setData(data);
                    oneItemAdapter.setTimeList(0, timeEntities, currentPhase);
                }else {
                    holderOne.noDataView.setVisibility(View.VISIBLE);
                    holderOne.oneRv.setVisibility(View.VISIBLE);
                    holderOne.redDotTab.setVisibility(View.GONE);

                    // 确保设置默认颜色
                    holderOne.oneBgImage.setColorFilter(Color.parseColor("#83CB74"));
                    oneItemAdapter.setTimeList(0, timeEntities, currentPhase);
                }

                holderOne.tabLevelLayout.setOnClickListener(v -> {
                    if (tabWeeksListener != null) {
                        tabWeeksListener.onTabWeeksClick2(v);
                    }
                    holderOne.redDotTab.setVisibility(View.GONE);
                });

                // The selection callback is registered again on the shared inner adapter on every
                // refresh.
                oneItemAdapter.setPopupWindowListener(this);

                // Same swap as the full bind: the old scroll listener is removed before its
                // replacement is added.
                holderOne.oneRv.removeOnScrollListener(holderOne.weekScrollListener);
                holderOne.weekScrollListener = new RecyclerView.OnScrollListener () {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        //实现水平滚动自动隐藏
                        LineChartView chartView = oneItemAdapter.getChartView();
                        if (chartView != null) {
                            chartView.hideTrigger();
                        }
                    }
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                };
                holderOne.oneRv.addOnScrollListener(holderOne.weekScrollListener);
            }
        }
    }

    // 通知特定位置播放状态变更
    private void notifyPlayingChanged(int position) {
        // The "playing" payload routes the rebind to the payload path, which only refreshes the
        // word adapter's playing index instead of rebinding the whole row.
        notifyItemChanged(position, "playing");
    }
}
