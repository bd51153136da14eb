/*
 * Builds a page for one stage as a RecyclerView of up to five fixed rows: a level card with a
 * progress bar and a weekly tab, two word groups with a replay button, a grid from getThemeList, a
 * list from getIpList, and a block of numbers. updateData is the only way data comes in; it swaps
 * in a HarvestLevelListEntity and a menu-state entity, then refreshes the whole list. When that
 * entity is null, or isCurEntryTest() is false, the adapter reports a single row, and that row
 * binds to an empty-state image. Each view holder sizes its views through ResolutionUtil once,
 * when it is created. Holders with nested lists also create the inner adapter there and store it
 * in a field of the outer class, which onBindViewHolder later fills. Taps on the weekly tab go out
 * through TabWeeksClickListener, while the replay button asks the server for a status before
 * navigating with ARouter.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.parents.ParentsTreeActivity;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 学习成果：单级适配器
 */
public class HarvestLevelFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, for the inner adapters and for the cast to ParentsTreeActivity in the
     * replay callback, so the replay path only works when this is that activity.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until updateData is first called. While it is null only the level row exists, and every
     * other bind branch does nothing.
     */
    private HarvestLevelListEntity levelEntity;
    /**
     * Read only for its weekly status, which decides the red dot on the weekly tab. It may be
     * null, which hides the dot.
     */
    private ParentTreeMenuStateEntity treeMenuState;
    private ResolutionUtil resolutionUtil;
    /**
     * Inner adapters are created inside the view holder constructors and kept here so
     * onBindViewHolder can pass data to them: ListRvAdapter in ViewHolderThree, ThemeRvAdapter in
     * ViewHolderTwo, and the two MusicItemAdapter instances in ViewHolderOne. Each field points to
     * the adapter of the most recently created holder of that type and stays null until such a
     * holder exists.
     */
    private ListRvAdapter listAdapter;
    private ThemeRvAdapter themeAdapter;
    private MusicItemAdapter masterWordAdapter,errorWordAdapter;
    /**
     * Each type value equals the adapter position it is used for: getItemViewType maps positions 0
     * to 3 directly and every later position to VIEW_TYPE_STATS.
     */
    public final static int VIEW_TYPE_LEVEL = 0;    //level条
    public final static int VIEW_TYPE_WORD_LISTS = 1;    //单词（句子）区
    public final static int VIEW_TYPE_THEME = 2;    //主题图
    public final static int VIEW_TYPE_MINISTRY = 3;    //部listRV
    public final static int VIEW_TYPE_STATS = 4;    //统计数据

    /**
     * Optional. When it is null, a tap on the weekly tab still hides the red dot but notifies
     * nobody.
     */
    private TabWeeksClickListener tabWeeksListener;

    /**
     * The ResolutionUtil instance comes from the application context, not the passed one. Every
     * view holder constructor uses it, so it must be set here before any holder is created.
     */
    public HarvestLevelFragmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Reports five rows only when the entity exists and isCurEntryTest() is true, otherwise one.
     * For example, a null entity gives 1; after updateData with an entity whose isCurEntryTest()
     * is true, notifyDataSetChanged raises the count to 5.
     */
    @Override
    public int getItemCount() {
        return levelEntity != null && levelEntity.isCurEntryTest() ? 5 : 1;
    }

    /**
     * Positions 0 to 3 map to the type with the same value, and any position from 4 on maps to
     * VIEW_TYPE_STATS. With at most five rows, each type appears exactly once.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_LEVEL;
        } else if (position == 1) {
            return VIEW_TYPE_WORD_LISTS;
        } else if (position == 2) {
            return VIEW_TYPE_THEME;
        } else if (position == 3) {
            return VIEW_TYPE_MINISTRY;
        } else {
            return VIEW_TYPE_STATS;
        }
    }

    /**
     * Picks the branch by view type and casts the holder to the class onCreateViewHolder built for
     * that type. Every branch except the level row does nothing while levelEntity is null.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Both fonts are looked up from resources on every bind, for every row type, before the
        // branch is chosen.
        Typeface fzBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface fzLight = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);

        if (viewType == VIEW_TYPE_LEVEL) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            if (levelEntity != null) {
                // A non-null entity whose isCurEntryTest() is false falls to the empty-state
                // branch below, the same as a null entity.
                if (levelEntity.isCurEntryTest()) {
                    if (treeMenuState != null ) {
                        // The dot shows only for a weekly status of exactly 1; any other status,
                        // or no menu state at all, hides it. Rows are recycled, so every path sets
                        // the visibility explicitly.
                        if (treeMenuState.getWeeklyStatus() == 1 ) {
                            viewHolder.redDotTab.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.redDotTab.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.redDotTab.setVisibility(View.GONE);
                    }
                    // percent is the threshold that rate is compared against, and both are on a 0
                    // to 100 scale.
                    int percent = levelEntity.getPercent();
                    // Uses float division, so a partial count keeps its fraction: a curCount of 30
                    // with a totalCount of 40 gives 75.0.
                    float rate = ((float) levelEntity.getCurCount() / (float) levelEntity.getTotalCount()) * 100;
                    // Math.round(float) returns an int, so the value is already whole after the
                    // first call and the further rounding changes nothing. For example, a rate of
                    // 66.67 becomes 67 and the label reads "67%".
                    float roundRate = Math.round(Math.round(rate));
                    int roundFact = Math.round(roundRate);

                    // Shows the progress content and hides the no-data image; the empty-state
                    // branches below do the reverse, so both views are set on every path.
                    viewHolder.connectLayout.setVisibility(View.VISIBLE);
                    viewHolder.levelNoDataImageLayout.setVisibility(View.GONE);
                    viewHolder.title.setText(levelEntity.getPhaseName());
                    // The branch below overwrites this count text with a percentage, so after
                    // binding the label never shows it.
                    viewHolder.progressName.setText(levelEntity.getCurCount() + "/" + levelEntity.getTotalCount());
                    // The three value views get, in order, the core word count, the current count
                    // and the take-days value, each turned into text by concatenating with an
                    // empty string.
                    viewHolder.time.setText(levelEntity.getCoreWordCount() + "");
                    viewHolder.animation.setText(levelEntity.getCurCount() + "");
                    viewHolder.word.setText(levelEntity.getTakeDays() + "");

                    String colorStr = levelEntity.getTitleColor();
                    // The result is passed to Color.parseColor twice, and parseColor throws
                    // IllegalArgumentException for a string it cannot parse, so this must be a
                    // valid color string.
                    String finalColor = TextUtil.renderColors(colorStr, "#83cb74");
                    // The bar's background is always the same light color; only the fill and the
                    // successful text take the entity's color.
                    viewHolder.progress.setBgColor(Color.parseColor("#f9f9f9"));
                    viewHolder.progress.setProgressColor(Color.parseColor(finalColor));
                    viewHolder.successful.setTextColor(Color.parseColor(finalColor));
                    // Once rate exceeds percent, the bar is forced full and labelled "100%". With
                    // 30 of 40 done (75.0) and a percent of 70, this branch runs. With a percent
                    // of 80, the else branch fills the bar to 30 out of 40 and shows "75%". A rate
                    // equal to percent also takes the else branch.
                    if (rate > percent) {
                        viewHolder.progress.setMax(100);
                        viewHolder.progress.setProgress(100);
                        viewHolder.progressName.setText("100" + "%");
                    } else {
                        // Max and progress use raw counts rather than a percentage, so the fill
                        // matches curCount over totalCount.
                        viewHolder.progress.setMax(levelEntity.getTotalCount());
                        viewHolder.progress.setProgress(levelEntity.getCurCount());
                        viewHolder.progressName.setText(roundFact + "%");
                    }

                    viewHolder.successful.setTypeface(fzBold);
                    viewHolder.title.setTypeface(fzBold);
                    viewHolder.time.setTypeface(fzBold);
                    viewHolder.animation.setTypeface(fzBold);
                    viewHolder.word.setTypeface(fzBold);

                    viewHolder.timeName.setTypeface(fzLight);
                    viewHolder.timeLong.setTypeface(fzLight);
                    viewHolder.animationTitle.setTypeface(fzLight);
                    viewHolder.wordName.setTypeface(fzLight);
                    viewHolder.animation_name.setTypeface(fzLight);
                    viewHolder.wordTitle.setTypeface(fzLight);
                } else {
                    // Empty state: hides the progress content and the dot, and shows the no-data
                    // image layout instead.
                    viewHolder.connectLayout.setVisibility(View.GONE);
                    viewHolder.redDotTab.setVisibility(View.GONE);
                    viewHolder.levelNoDataImageLayout.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.connectLayout.setVisibility(View.GONE);
                viewHolder.redDotTab.setVisibility(View.GONE);
                viewHolder.levelNoDataImageLayout.setVisibility(View.VISIBLE);
            }
            // The background depends only on stageId: 1, 2 and 3 each pick their own drawable. Any
            // other value, including 0 or anything above 3, picks the fourth.
            if (levelEntity != null) {
                int stageIdAll = levelEntity.getStageId();
                String colorStr =levelEntity.getTitleColor();
                if(stageIdAll==1){
                    // Target.SIZE_ORIGINAL loads the drawable at its full size instead of the view
                    // size, and PREFER_ARGB_8888 asks for full-color decoding. The default image
                    // is shown while loading and on failure.
                    ImageLoader.with(context).load(R.drawable.harvest_level_one_item_bg).placeholder(R.drawable.video_episode_default_img)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).error(R.drawable.video_episode_default_img).format(DecodeFormat.PREFER_ARGB_8888).into(viewHolder.bgImage);
                }else if(stageIdAll==2){
                    ImageLoader.with(context).load(R.drawable.harvest_level_one_item_bg2).placeholder(R.drawable.video_episode_default_img)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).error(R.drawable.video_episode_default_img).format(DecodeFormat.PREFER_ARGB_8888).into(viewHolder.bgImage);
                }else if(stageIdAll==3){
                    ImageLoader.with(context).load(R.drawable.harvest_level_one_item_bg3).placeholder(R.drawable.video_episode_default_img)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).error(R.drawable.video_episode_default_img).format(DecodeFormat.PREFER_ARGB_8888).into(viewHolder.bgImage);
                }else {
                    // Fallback for every stageId other than 1, 2 or 3.
                    ImageLoader.with(context).load(R.drawable.harvest_level_one_item_bg4).placeholder(R.drawable.video_episode_default_img)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).error(R.drawable.video_episode_default_img).format(DecodeFormat.PREFER_ARGB_8888).into(viewHolder.bgImage);
                }
                TextUtil.renderColors(colorStr,"#83cb74");
            }
            // The tint and the click listener are set on every bind, whatever the data state, so
            // the weekly tab works even in the empty state. Each bind's listener replaces the
            // previous one.
            viewHolder.tabWeeksImage.setColorFilter(Color.parseColor("#B3FFFFFF"));
            viewHolder.tabWeeksLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabWeeksListener != null) {
                        tabWeeksListener.onTabWeeksClick(v);
                    }
                    // The dot is hidden locally after the callback runs. Nothing here changes
                    // treeMenuState, so the next bind shows the dot again if the weekly status is
                    // still 1.
                    viewHolder.redDotTab.setVisibility(View.GONE);
                }
            });

        } else if (viewType == VIEW_TYPE_WORD_LISTS) {
            if (levelEntity != null) {
                ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                // mastertWords holds the error word list and noMastertWords the right word list.
                // The first feeds errorWordAdapter under the no_master views; the second feeds
                // masterWordAdapter under the master views.
                List mastertWords = levelEntity.getErrorWordList();
                List noMastertWords = levelEntity.getRightWordList();
                // Null lists count as zero. With 3 error words and 7 right words, the headings end
                // in "(3/10)" and "(7/10)". With a null error list and 7 right words, only the
                // second heading shows, as "(7/7)".
                int totalWords = (mastertWords == null ? 0 : mastertWords.size())
                        + (noMastertWords == null ? 0 : noMastertWords.size());
                // An empty or null list hides its heading and inner list. setData is skipped in
                // that case, so the inner adapter keeps whatever it held before while it is
                // hidden.
                if (mastertWords == null || mastertWords.size()==0) {
                    viewHolderOne.no_master_title.setVisibility(View.GONE);
                    viewHolderOne.no_master_rv.setVisibility(View.GONE);
                }else {
                    errorWordAdapter.setData(mastertWords);
                    viewHolderOne.no_master_title.setVisibility(View.VISIBLE);
                    viewHolderOne.no_master_rv.setVisibility(View.VISIBLE);
                    viewHolderOne.no_master_title.setText("未完全掌握("+mastertWords.size()+"/"+totalWords+")");
                }
                if (noMastertWords == null|| noMastertWords.size()==0) {
                    viewHolderOne.master_name.setVisibility(View.GONE);
                    viewHolderOne.master_rv.setVisibility(View.GONE);
                }else{
                    // masterWordAdapter is the adapter that ViewHolderOne attached to master_rv.
                    masterWordAdapter.setData(noMastertWords);
                    viewHolderOne.master_name.setVisibility(View.VISIBLE);
                    viewHolderOne.master_rv.setVisibility(View.VISIBLE);
                    viewHolderOne.master_name.setText("已掌握("+noMastertWords.size()+"/"+totalWords+")");
                }

                // Fonts are applied on every bind, while text sizes were set once in the holder
                // constructor.
                viewHolderOne.master_title.setTypeface(fzBold);
                viewHolderOne.onceAgainImageTx.setTypeface(fzBold);
                // Each bind sets a new click listener on the replay button, replacing the earlier
                // one.
                viewHolderOne.onceAgainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The token is read at tap time and the status is fetched over the
                        // network. Nothing changes on the page until onNext arrives.
                        RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),new ZalneniaObserver<Integer>(){
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                // Only a value of exactly 1 counts as open. For any other value,
                                // the activity's expired prompt is shown and navigation is
                                // skipped. The cast requires context to be a ParentsTreeActivity,
                                // or it throws ClassCastException.
                                boolean openSvip = integer==1;
                                if(!openSvip){
                                    ((ParentsTreeActivity)context).showGrowthExpired("",false,null);
                                    return;
                                }
                                // levelEntity is read when the response arrives, not when the
                                // button was tapped. A later updateData call therefore changes
                                // which phase is opened, and an entity that has become null by
                                // then means no navigation.
                                if(null!=levelEntity){
                                    // Opens the route with type 2 and finishTest 1, passing the
                                    // entity's review title, phase number and review link as
                                    // extras.
                                    ARouter.getInstance().build("/activity/growth/test_game").withInt("type", 2).withString("gameName",levelEntity.getReviewTitle())
                                            .withInt("finishTest",1).withInt("phaseNo", levelEntity.getPhaseNo()).withString("gameUrl", levelEntity.getReviewLink()).navigation();
                                }

                            }
                        });
                    }
                });
            }

        } else if (viewType == VIEW_TYPE_THEME) {
            if (levelEntity != null) {
                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
                // The list goes to the theme adapter as it is, even when null; the adapter shows
                // it in the three-column grid set up in ViewHolderTwo.
                List<HarvestLevelListEntity.ThemeListBean> list = levelEntity.getThemeList();
                // themeAdapter is the field set in ViewHolderTwo's constructor, which ran in
                // onCreateViewHolder before this bind.
                themeAdapter.setData(list);
                viewHolderTwo.themeName.setTypeface(fzBold);
            }

        } else if (viewType == VIEW_TYPE_MINISTRY) {
            if (levelEntity != null) {
                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;

                // When the list is null, setData is skipped and the count label keeps its previous
                // text.
                List ipListBeanList = levelEntity.getIpList();
                if (ipListBeanList != null) {
                    listAdapter.setData(ipListBeanList);
                    int number = ipListBeanList.size();
                    // Shows the list size inside the label, so 4 entries give "共4部".
                    viewHolderThree.ministry.setText("共" + number + "部");
                }

                viewHolderThree.title.setTypeface(fzBold);
                viewHolderThree.ministry.setTypeface(fzLight);
            }

        } else if (viewType == VIEW_TYPE_STATS) {
            if (levelEntity != null) {
                ViewHolderFour viewHolderFour = (ViewHolderFour) holder;
                // Each number is turned into text by concatenating with an empty string.
                viewHolderFour.wordNumber.setText(levelEntity.getWsCount() + "");
                viewHolderFour.core_word_number.setText(levelEntity.getCoreWordCount() + "");
                viewHolderFour.sentenceNumber.setText(levelEntity.getSentenceCount() + "");
                viewHolderFour.sentenceLongNumber.setText(levelEntity.getSentenceLength() + "");
                viewHolderFour.wordAmountNumber.setText(levelEntity.getSpeechSpeed() + "");
                // The phase number goes right after the word "phase" with no space, so a phaseNo
                // of 3 yields text starting "phase3 ".
                String introduction=  "phase" +levelEntity.getPhaseNo() + " 完成后，孩子已经能听懂如上量级的词句啦！只要每天坚持不懈的看和听，一定会有更多收获！";
                viewHolderFour.introduction.setText(introduction);

                viewHolderFour.wordNumber.setTypeface(fzBold);
                viewHolderFour.core_word_number.setTypeface(fzBold);
                viewHolderFour.sentenceNumber.setTypeface(fzBold);
                viewHolderFour.sentenceLongNumber.setTypeface(fzBold);
                viewHolderFour.wordAmountNumber.setTypeface(fzBold);
                viewHolderFour.title.setTypeface(fzBold);
            }
        }
    }

    /**
     * Inflates one layout per view type and wraps it in the matching holder. Any type other than 0
     * to 3 gets the statistics layout, matching getItemViewType.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LEVEL) {
            View view = inflater.inflate(R.layout.harvest_level_one_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_WORD_LISTS) {
            View view = inflater.inflate(R.layout.harvest_level_two_item, parent, false);
            return new ViewHolderOne(view);
        } else if (viewType == VIEW_TYPE_THEME) {
            View view = inflater.inflate(R.layout.harvest_level_three_item, parent, false);
            return new ViewHolderTwo(view);
        } else if (viewType == VIEW_TYPE_MINISTRY) {
            View view = inflater.inflate(R.layout.harvest_level_four_item, parent, false);
            return new ViewHolderThree(view);
        } else {
            // Reached for VIEW_TYPE_STATS and for any other type not matched above.
            View view = inflater.inflate(R.layout.harvest_level_five_item, parent, false);
            return new ViewHolderFour(view);
        }
    }

    /**
     * Replaces both entities together and rebinds everything. notifyDataSetChanged is needed
     * because getItemCount can switch between 1 and 5 with the new entity. Passing null for the
     * entity collapses the page to the single empty-state row.
     */
    public void updateData(HarvestLevelListEntity entity, ParentTreeMenuStateEntity treeStateEntity) {
        this.levelEntity = entity;
        this.treeMenuState = treeStateEntity;
        // During this refresh the level row recomputes its red dot and progress values from the
        // new entities.
        notifyDataSetChanged();
    }

    /**
     * The listener takes effect at the next tap, because onClick reads the field at that time.
     */
    public void setTabWeeksOnClickListener(TabWeeksClickListener tabWeeksListener) {
        this.tabWeeksListener = tabWeeksListener;
    }

    /**
     * Holder for the level row. Every size and margin is set once here, so none of them change
     * when the holder is rebound with new data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_layout)
        LinearLayout tabLayout;
        @BindView(R.id.tab_weeks_image)
        ImageView tabWeeksImage;
        @BindView(R.id.tab_weeks_name)
        TextView tabWeeksName;
        @BindView(R.id.tab_weeks_layout)
        LinearLayout tabWeeksLayout;
        @BindView(R.id.tab_level_image)
        ImageView tabLevelImage;
        @BindView(R.id.tab_level_name)
        TextView tabLevelName;
        @BindView(R.id.tab_level_layout)
        LinearLayout tabLevelLayout;
        @BindView(R.id.bg_image)
        ImageView bgImage;
        @BindView(R.id.one_item_card)
        CardView oneItemCard;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.successful)
        TextView successful;
        @BindView(R.id.successful_layout)
        RelativeLayout successfulLayout;
        @BindView(R.id.no_data_title)
        TextView noDataTitle;
        @BindView(R.id.progress_layout)
        RelativeLayout progressLayout;
        @BindView(R.id.progress)
        ZzHorizontalProgressBar progress;
        @BindView(R.id.progress_name)
        TextView progressName;
        @BindView(R.id.time_name)
        TextView timeName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_long)
        TextView timeLong;
        @BindView(R.id.animation_title)
        TextView animationTitle;
        @BindView(R.id.animation_name)
        TextView animation_name;
        @BindView(R.id.animation)
        TextView animation;
        @BindView(R.id.word_name)
        TextView wordName;
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.word_title)
        TextView wordTitle;
        @BindView(R.id.connect_one_weeks_card)
        RelativeLayout connectOneWeeksCard;
        @BindView(R.id.connect_one_weeks_layout)
        RelativeLayout connectOneWeeksLayout;
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.animation_layout)
        LinearLayout animationLayout;
        @BindView(R.id.word_layout)
        LinearLayout word_layout;
        @BindView(R.id.level_no_data_image)
        ImageView levelNoDataImage;
        @BindView(R.id.red_dot_tab)
        ImageView redDotTab;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;
        @BindView(R.id.level_no_data_image_layout)
        RelativeLayout levelNoDataImageLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first: the view fields are null until ButterKnife fills them from
            // itemView, and every line below reads them.
            ButterKnife.bind(this, itemView);

            // The LayoutParams objects are edited in place before the view is laid out, so the new
            // sizes apply without a call to setLayoutParams. Each cast must match the parent
            // layout type of that view in the XML, or it throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabWeeksImage.getLayoutParams();
            // Width and height both go through px2dp2pxWidth, so the icon stays square.
            params.width = resolutionUtil.px2dp2pxWidth(51.840004f);
            params.height = resolutionUtil.px2dp2pxWidth(51.840004f);
            LinearLayout.LayoutParams tabLevelImageParams = (LinearLayout.LayoutParams) tabLevelImage.getLayoutParams();
            tabLevelImageParams.width = resolutionUtil.px2dp2pxWidth(51.840004f);
            tabLevelImageParams.height = resolutionUtil.px2dp2pxWidth(51.840004f);
            RelativeLayout.LayoutParams relativeLayoutParams2 = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
            LinearLayout.LayoutParams tabWeeksLayoutParams = (LinearLayout.LayoutParams) tabWeeksLayout.getLayoutParams();
            // Both tabs share the same width and the same height-based height. Only the weekly tab
            // has an end margin, which sets the gap between the two.
            tabWeeksLayoutParams.width = resolutionUtil.px2dp2pxWidth(305.28f);
            tabWeeksLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            tabWeeksLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            LinearLayout.LayoutParams tabLevelLayoutParams = (LinearLayout.LayoutParams) tabLevelLayout.getLayoutParams();
            tabLevelLayoutParams.width = resolutionUtil.px2dp2pxWidth(305.28f);
            tabLevelLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

            // The main card gets a large top margin and equal start and end margins.
            RelativeLayout.LayoutParams oneItemCardParams = (RelativeLayout.LayoutParams) oneItemCard.getLayoutParams();
            oneItemCardParams.topMargin = resolutionUtil.px2dp2pxHeight(535.68f);
            oneItemCardParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            oneItemCardParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            titleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams successfulLayoutParams = (RelativeLayout.LayoutParams) successfulLayout.getLayoutParams();
            successfulLayoutParams.width = resolutionUtil.px2dp2pxWidth(840.96f);
            successfulLayoutParams.height = resolutionUtil.px2dp2pxHeight(155.52f);

            RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
            progressLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(106.560005f));
            progressLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(106.560005f));
            progressLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004f);

            RelativeLayout.LayoutParams progressNameParams = (RelativeLayout.LayoutParams) progressName.getLayoutParams();
            RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
            progressNameParams.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
            progressParams.height = resolutionUtil.px2dp2pxHeight(17.28f);

            RelativeLayout.LayoutParams connectOneWeeksCardParams = (RelativeLayout.LayoutParams) connectOneWeeksCard.getLayoutParams();
            connectOneWeeksCardParams.setMarginStart(resolutionUtil.px2dp2pxWidth(106.560005f));
            connectOneWeeksCardParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(106.560005f));
            connectOneWeeksCardParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
            connectOneWeeksCardParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            // levelNoDataImageLayout sits in a FrameLayout, unlike most views here, so its params
            // are cast to FrameLayout.LayoutParams.
            FrameLayout.LayoutParams levelNoDataImageLayoutParams = (FrameLayout.LayoutParams) levelNoDataImageLayout.getLayoutParams();
            levelNoDataImageLayoutParams.height =resolutionUtil.px2dp2pxHeight(1152f);

            RelativeLayout.LayoutParams levelNoDataImageParams = (RelativeLayout.LayoutParams) levelNoDataImage.getLayoutParams();
            RelativeLayout.LayoutParams animationLayoutParams = (RelativeLayout.LayoutParams) animationLayout.getLayoutParams();
            levelNoDataImageParams.height = resolutionUtil.px2dp2pxHeight(336.96002f);
            levelNoDataImageParams.width = resolutionUtil.px2dp2pxWidth(328.32f);
            RelativeLayout.LayoutParams noDataTitleParams = (RelativeLayout.LayoutParams) noDataTitle.getLayoutParams();
            noDataTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

            LinearLayout.LayoutParams tabWeeksNameParams = (LinearLayout.LayoutParams) tabWeeksName.getLayoutParams();
            LinearLayout.LayoutParams tabLevelNameParams = (LinearLayout.LayoutParams) tabLevelName.getLayoutParams();
            LinearLayout.LayoutParams redDotTabParams = (LinearLayout.LayoutParams) redDotTab.getLayoutParams();
            // The dot's width and height both come from the height-based conversion, which keeps
            // it square.
            redDotTabParams.width = redDotTabParams.height = resolutionUtil.px2dp2pxHeight(17.28f);
            redDotTabParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

            LinearLayout.LayoutParams timeLongParams = (LinearLayout.LayoutParams) timeLong.getLayoutParams();
            LinearLayout.LayoutParams animationTitleParams = (LinearLayout.LayoutParams) animationTitle.getLayoutParams();
            LinearLayout.LayoutParams wordTitleParams = (LinearLayout.LayoutParams) wordTitle.getLayoutParams();
            timeLongParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            animationTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            wordTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);

            // TextView.setTextSize(float) treats the number as sp, so these values from px2sp2px
            // are read as sp.
            title.setTextSize(resolutionUtil.px2sp2px(46.08f));
            successful.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            progressName.setTextSize(resolutionUtil.px2sp2px(28.800001f));
            time.setTextSize(resolutionUtil.px2sp2px(69.12f));
            timeName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            animation.setTextSize(resolutionUtil.px2sp2px(69.12f));
            timeLong.setTextSize(resolutionUtil.px2sp2px(34.56f));
            animationTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            word.setTextSize(resolutionUtil.px2sp2px(69.12f));
            wordName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            animation_name.setTextSize(resolutionUtil.px2sp2px(40.32f));
            wordTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            tabLevelName.setTextSize(resolutionUtil.px2sp2px(46.08f));
            tabWeeksName.setTextSize(resolutionUtil.px2sp2px(46.08f));

            noDataTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }


    /**
     * Holder for the word-list row. Besides sizing its views, it creates both inner word adapters
     * and stores them in the outer fields that onBindViewHolder fills.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {

        @BindView(R.id.works_card)
        CardView works_card;
        @BindView(R.id.master_title)
        TextView master_title;
        @BindView(R.id.once_again_layout)
        CardView onceAgainLayout;
        @BindView(R.id.once_again_image)
        ImageView onceAgainImage;
        @BindView(R.id.once_again_image_tx)
        TextView onceAgainImageTx;
        @BindView(R.id.master_layout)
        LinearLayout master_layout;
        @BindView(R.id.master_name)
        TextView master_name;
        @BindView(R.id.master_rv)
        RecyclerView master_rv;
        @BindView(R.id.no_master_title)
        TextView no_master_title;
        @BindView(R.id.no_master_layout)
        LinearLayout no_master_layout;
        @BindView(R.id.no_master_rv)
        RecyclerView no_master_rv;
        @BindView(R.id.introduction_layout)
        RelativeLayout introduction_layout;
        @BindView(R.id.introduction_card)
        CardView introduction_card;
        @BindView(R.id.under_image)
        ImageView under_image;
        @BindView(R.id.introduction)
        TextView introduction;

        /**
         * Sizes are set once per holder, and both inner RecyclerViews get their adapters here,
         * before the first bind.
         */
        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same in-place LayoutParams edits as in ViewHolder, with each cast following that
            // view's parent type in the layout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) works_card.getLayoutParams();
            params.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            params.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));

            RelativeLayout.LayoutParams masterTitleParams = (RelativeLayout.LayoutParams) master_title.getLayoutParams();
            masterTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            masterTitleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));

            LinearLayout.LayoutParams masterLayoutParams = (LinearLayout.LayoutParams) master_layout.getLayoutParams();
            masterLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams masterNameParams = (LinearLayout.LayoutParams) master_name.getLayoutParams();
            masterNameParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));

            LinearLayout.LayoutParams masterRvParams = (LinearLayout.LayoutParams) master_rv.getLayoutParams();
            masterRvParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

            LinearLayout.LayoutParams noMasterLayoutParams = (LinearLayout.LayoutParams) no_master_layout.getLayoutParams();
            noMasterLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams noMasterTitleParams = (LinearLayout.LayoutParams) no_master_title.getLayoutParams();
            noMasterTitleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));

            LinearLayout.LayoutParams noMasterRvParams = (LinearLayout.LayoutParams) no_master_rv.getLayoutParams();
            noMasterRvParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

            LinearLayout.LayoutParams introductionLayoutParams = (LinearLayout.LayoutParams) introduction_layout.getLayoutParams();
            introductionLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            introductionLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            introductionLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams introductionCardParams = (RelativeLayout.LayoutParams) introduction_card.getLayoutParams();
            RelativeLayout.LayoutParams introductionParams = (RelativeLayout.LayoutParams) introduction.getLayoutParams();
            introductionParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams underImageParams = (RelativeLayout.LayoutParams) under_image.getLayoutParams();
            underImageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(72.0f));

            RelativeLayout.LayoutParams onceAgainLayoutParams = (RelativeLayout.LayoutParams) onceAgainLayout.getLayoutParams();
            onceAgainLayoutParams.width = resolutionUtil.px2dp2pxWidth(267.84f);
            // The button's height uses the width-based conversion, like its width.
            onceAgainLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
            onceAgainLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            onceAgainLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);

            RelativeLayout.LayoutParams onceAgainImageParams = (RelativeLayout.LayoutParams) onceAgainImage.getLayoutParams();
            onceAgainImageParams.width = resolutionUtil.px2dp2pxWidth(46.08f);
            onceAgainImageParams.height = resolutionUtil.px2dp2pxWidth(46.08f);

            // Both word lists scroll horizontally, each with its own MusicItemAdapter: master_rv
            // gets masterWordAdapter (right words) and no_master_rv gets errorWordAdapter (error
            // words).
            master_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            masterWordAdapter = new MusicItemAdapter(context);
            master_rv.setAdapter(masterWordAdapter);

            no_master_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            errorWordAdapter = new MusicItemAdapter(context);
            no_master_rv.setAdapter(errorWordAdapter);

            master_title.setTextSize(resolutionUtil.px2sp2px(46.08f));
            master_name.setTextSize(resolutionUtil.px2sp2px(40.32f));
            no_master_title.setTextSize(resolutionUtil.px2sp2px(40.32f));
            introduction.setTextSize(resolutionUtil.px2sp2px(34.56f));
            onceAgainImageTx.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }


    /**
     * Holder for the theme row. It creates the theme adapter and a three-column grid.
     */
    public class ViewHolderTwo extends RecyclerView.ViewHolder {

        @BindView(R.id.theme_card)
        CardView themeCard;
        @BindView(R.id.theme_name)
        TextView themeName;
        @BindView(R.id.theme_layout)
        RelativeLayout themeLayout;
        @BindView(R.id.theme_rv)
        RecyclerView themeRv;
        @BindView(R.id.introduction_layout)
        RelativeLayout introduction_layout;
        @BindView(R.id.introduction_card)
        CardView introduction_card;
        @BindView(R.id.under_image)
        ImageView under_image;
        @BindView(R.id.introduction)
        TextView introduction;

        /**
         * Follows the same sizing pattern as the other holders, then sets up the grid and its
         * adapter.
         */
        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // themeLayout sits in a FrameLayout, so its params use that type.
            FrameLayout.LayoutParams themeLayoutParams = (FrameLayout.LayoutParams) themeLayout.getLayoutParams();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) themeCard.getLayoutParams();
            params.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

            RelativeLayout.LayoutParams themeNameParams = (RelativeLayout.LayoutParams) themeName.getLayoutParams();
            themeNameParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            themeNameParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            RelativeLayout.LayoutParams themeRvParams = (RelativeLayout.LayoutParams) themeRv.getLayoutParams();
            themeRvParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
            themeRvParams.setMarginStart(resolutionUtil.px2dp2pxWidth(0f));

            RelativeLayout.LayoutParams introductionLayoutParams = (RelativeLayout.LayoutParams) introduction_layout.getLayoutParams();
            introductionLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            introductionLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            introductionLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams introductionCardParams = (RelativeLayout.LayoutParams) introduction_card.getLayoutParams();
            RelativeLayout.LayoutParams introductionParams = (RelativeLayout.LayoutParams) introduction.getLayoutParams();
            introductionParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams underImageParams = (RelativeLayout.LayoutParams) under_image.getLayoutParams();
            underImageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(72.0f));

            themeName.setTextSize(resolutionUtil.px2sp2px(46.08f));
            introduction.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // Three items per row, scrolling vertically, not reversed.
            themeRv.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
            // Overwrites the outer themeAdapter field, so onBindViewHolder feeds the adapter of
            // the latest ViewHolderTwo.
            themeAdapter = new ThemeRvAdapter(context);
            themeRv.setAdapter(themeAdapter);
        }
    }


    /**
     * Holder for the row built from getIpList. It sizes the card, title and list, then creates a
     * vertical list with its adapter.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ministry)
        TextView ministry;
        @BindView(R.id.list_rv)
        RecyclerView listRv;
        @BindView(R.id.introduction_layout)
        RelativeLayout introduction_layout;
        @BindView(R.id.introduction_card)
        CardView introduction_card;
        @BindView(R.id.under_image)
        ImageView under_image;
        @BindView(R.id.introduction)
        TextView introduction;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) card.getLayoutParams();
            params.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            titleLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            titleLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72.0f);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();

            RelativeLayout.LayoutParams ministryParams = (RelativeLayout.LayoutParams) ministry.getLayoutParams();

            RelativeLayout.LayoutParams listRvParams = (RelativeLayout.LayoutParams) listRv.getLayoutParams();
            listRvParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);

            RelativeLayout.LayoutParams introductionLayoutParams = (RelativeLayout.LayoutParams) introduction_layout.getLayoutParams();
            introductionLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            introductionLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            introductionLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams introductionCardParams = (RelativeLayout.LayoutParams) introduction_card.getLayoutParams();
            RelativeLayout.LayoutParams introductionParams = (RelativeLayout.LayoutParams) introduction.getLayoutParams();
            introductionParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams underImageParams = (RelativeLayout.LayoutParams) under_image.getLayoutParams();
            underImageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(72.0f));

            title.setTextSize(resolutionUtil.px2sp2px(46.08f));
            ministry.setTextSize(resolutionUtil.px2sp2px(40.32f));
            introduction.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // The default LinearLayoutManager lays items out vertically.
            listRv.setLayoutManager(new LinearLayoutManager(context));
            // Overwrites the outer listAdapter field, which the VIEW_TYPE_MINISTRY bind branch
            // fills from getIpList.
            listAdapter = new ListRvAdapter(context);
            listRv.setAdapter(listAdapter);
        }
    }


    /**
     * Holder for the statistics row, with five groups: word, core word, sentence, sentence length
     * and word amount. Each group has a name view, a number view and a second text view.
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.core_word)
        RelativeLayout coreWord;
        @BindView(R.id.core_word_number)
        TextView core_word_number;
        @BindView(R.id.core_word_tx)
        TextView core_word_tx;
        @BindView(R.id.core_word_name)
        TextView core_word_name;
        @BindView(R.id.word_number)
        TextView wordNumber;
        @BindView(R.id.word_layout)
        LinearLayout wordLayout;
        @BindView(R.id.core_word_layout)
        LinearLayout core_word_layout;
        @BindView(R.id.word)
        RelativeLayout word;
        @BindView(R.id.word_name)
        TextView wordName;
        @BindView(R.id.word_tx)
        TextView wordTx;
        @BindView(R.id.sentence)
        RelativeLayout sentence;
        @BindView(R.id.sentence_number)
        TextView sentenceNumber;
        @BindView(R.id.sentence_layout)
        LinearLayout sentenceLayout;
        @BindView(R.id.sentence_tx)
        TextView sentenceTx;
        @BindView(R.id.sentence_name)
        TextView sentenceName;
        @BindView(R.id.sentence_long)
        RelativeLayout sentenceLong;
        @BindView(R.id.sentence_long_number)
        TextView sentenceLongNumber;
        @BindView(R.id.sentence_long_layout)
        LinearLayout sentenceLongLayout;
        @BindView(R.id.sentence_long_tx)
        TextView sentenceLongTx;
        @BindView(R.id.sentence_long_name)
        TextView sentenceLongName;
        @BindView(R.id.word_amount)
        RelativeLayout wordAmount;
        @BindView(R.id.word_amount_number)
        TextView wordAmountNumber;
        @BindView(R.id.word_amount_layout)
        LinearLayout wordAmountLayout;
        @BindView(R.id.word_amount_tx)
        TextView wordAmountTx;
        @BindView(R.id.word_amount_name)
        TextView wordAmountName;
        @BindView(R.id.introduction_layout)
        RelativeLayout introduction_layout;
        @BindView(R.id.introduction_card)
        CardView introduction_card;
        @BindView(R.id.under_image)
        ImageView under_image;
        @BindView(R.id.introduction)
        TextView introduction;

        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before any LayoutParams are read, since the fields are null
            // until then.
            ButterKnife.bind(this, itemView);
            // The card gets margins on all four sides from the same value: start and end use the
            // width-based conversion, top and bottom the height-based one.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            params.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
            params.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            params.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            // All five group layouts (word, coreWord, sentence, sentenceLong and wordAmount) share
            // the same start margin and the same top margin.
            RelativeLayout.LayoutParams wordParams = (RelativeLayout.LayoutParams) word.getLayoutParams();
            wordParams.setMarginStart(resolutionUtil.px2dp2pxWidth(103.68001f));
            wordParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            RelativeLayout.LayoutParams coreWordParams = (RelativeLayout.LayoutParams) coreWord.getLayoutParams();
            coreWordParams.setMarginStart(resolutionUtil.px2dp2pxWidth(103.68001f));
            coreWordParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            // All five name views get the same fixed width, and all five number layouts get the
            // same start margin.
            RelativeLayout.LayoutParams wordNameParams = (RelativeLayout.LayoutParams) wordName.getLayoutParams();
            wordNameParams.width =resolutionUtil.px2dp2pxWidth(288f);

            RelativeLayout.LayoutParams coreWordNameParams = (RelativeLayout.LayoutParams) core_word_name.getLayoutParams();
            coreWordNameParams.width =resolutionUtil.px2dp2pxWidth(288f);

            RelativeLayout.LayoutParams wordLayoutParams = (RelativeLayout.LayoutParams) wordLayout.getLayoutParams();
            wordLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(236.16f));
            RelativeLayout.LayoutParams coreWordLayoutParams = (RelativeLayout.LayoutParams) core_word_layout.getLayoutParams();
            coreWordLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(236.16f));

            LinearLayout.LayoutParams wordNumberParams = (LinearLayout.LayoutParams) wordNumber.getLayoutParams();
            LinearLayout.LayoutParams wordTxParams = (LinearLayout.LayoutParams) wordTx.getLayoutParams();

            RelativeLayout.LayoutParams sentenceParams = (RelativeLayout.LayoutParams) sentence.getLayoutParams();
            sentenceParams.setMarginStart(resolutionUtil.px2dp2pxWidth(103.68001f));
            sentenceParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            RelativeLayout.LayoutParams sentenceNameParams = (RelativeLayout.LayoutParams) sentenceName.getLayoutParams();
            sentenceNameParams.width =resolutionUtil.px2dp2pxWidth(288f);

            RelativeLayout.LayoutParams sentenceLayoutParams = (RelativeLayout.LayoutParams) sentenceLayout.getLayoutParams();
            sentenceLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(236.16f));

            LinearLayout.LayoutParams sentenceNumberParams = (LinearLayout.LayoutParams) sentenceNumber.getLayoutParams();
            LinearLayout.LayoutParams sentenceTxParams = (LinearLayout.LayoutParams) sentenceTx.getLayoutParams();

            RelativeLayout.LayoutParams sentenceLongParams = (RelativeLayout.LayoutParams) sentenceLong.getLayoutParams();
            sentenceLongParams.setMarginStart(resolutionUtil.px2dp2pxWidth(103.68001f));
            sentenceLongParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            RelativeLayout.LayoutParams sentenceLongNameParams = (RelativeLayout.LayoutParams) sentenceLongName.getLayoutParams();
            sentenceLongNameParams.width =resolutionUtil.px2dp2pxWidth(288f);

            RelativeLayout.LayoutParams sentenceLongLayoutParams = (RelativeLayout.LayoutParams) sentenceLongLayout.getLayoutParams();
            sentenceLongLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(236.16f));

            LinearLayout.LayoutParams sentenceLongNumberParams = (LinearLayout.LayoutParams) sentenceLongNumber.getLayoutParams();
            LinearLayout.LayoutParams sentenceLongTxParams = (LinearLayout.LayoutParams) sentenceLongTx.getLayoutParams();

            RelativeLayout.LayoutParams wordAmountParams = (RelativeLayout.LayoutParams) wordAmount.getLayoutParams();
            wordAmountParams.setMarginStart(resolutionUtil.px2dp2pxWidth(103.68001f));
            wordAmountParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            RelativeLayout.LayoutParams wordAmountNameParams = (RelativeLayout.LayoutParams) wordAmountName.getLayoutParams();
            wordAmountNameParams.width =resolutionUtil.px2dp2pxWidth(288f);

            RelativeLayout.LayoutParams wordAmountLayoutParams = (RelativeLayout.LayoutParams) wordAmountLayout.getLayoutParams();
            wordAmountLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(236.16f));

            LinearLayout.LayoutParams wordAmountNumberParams = (LinearLayout.LayoutParams) wordAmountNumber.getLayoutParams();
            LinearLayout.LayoutParams wordAmountTxParams = (LinearLayout.LayoutParams) wordAmountTx.getLayoutParams();

            RelativeLayout.LayoutParams introductionLayoutParams = (RelativeLayout.LayoutParams) introduction_layout.getLayoutParams();
            introductionLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            introductionLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            introductionLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams introductionCardParams = (RelativeLayout.LayoutParams) introduction_card.getLayoutParams();
            RelativeLayout.LayoutParams introductionParams = (RelativeLayout.LayoutParams) introduction.getLayoutParams();
            introductionParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            introductionParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            introductionParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams underImageParams = (RelativeLayout.LayoutParams) under_image.getLayoutParams();
            underImageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(72.0f));

            // Name views use the 40.32 size and number views use 46.08. The second text views use
            // 40.32, except sentenceLongTx and wordAmountTx, which use 46.08 like the numbers.
            title.setTextSize(resolutionUtil.px2sp2px(46.08f));
            introduction.setTextSize(resolutionUtil.px2sp2px(34.56f));
            wordName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            core_word_name.setTextSize(resolutionUtil.px2sp2px(40.32f));
            wordNumber.setTextSize(resolutionUtil.px2sp2px(46.08f));
            core_word_number.setTextSize(resolutionUtil.px2sp2px(46.08f));
            wordTx.setTextSize(resolutionUtil.px2sp2px(40.32f));
            core_word_tx.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceNumber.setTextSize(resolutionUtil.px2sp2px(46.08f));
            sentenceTx.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceLongName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            sentenceLongNumber.setTextSize(resolutionUtil.px2sp2px(46.08f));
            sentenceLongTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
            wordAmountName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            wordAmountNumber.setTextSize(resolutionUtil.px2sp2px(46.08f));
            wordAmountTx.setTextSize(resolutionUtil.px2sp2px(46.08f));


        }
    }

    /**
     * Callback for taps on the weekly tab in the level row. It receives the tapped tab layout
     * view.
     */
    public interface TabWeeksClickListener {
        void onTabWeeksClick(View view);
    }
}
