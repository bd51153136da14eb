/*
 * Feeds a two-row RecyclerView for a weekly report. The first row shows summed interaction, drama
 * and word counts, and the second row plots seven daily durations on a LineChartView; both rows
 * carry a month label and a styled week-range title. Callers push data through setTimeList (the
 * month plus the selectable week ranges) and setData (per-day entries), and each call forces a
 * full rebind. A default week title is written only on the first bind that has ranges. Later
 * changes come from a HarvestWeeksPopupWindow opened from either header: the choice relabels both
 * rows through the holders kept in holderOne and holderTwo and is passed on to the
 * WeekSelectListener, while resetBindState lets the default be applied again.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.DateUtils2;
import com.zalnenia.client.phone.widget.popup.HarvestWeeksPopupWindow;
import com.zalnenia.client.phone.widget.tree.LineChartView;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明:成果周报 周统计折线图、周摘要
 */
public class WeeksOneItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType: position 0 maps to VIEW_TYPE_ONE, position 1 to
     * VIEW_TYPE_TWO, and anything else to VIEW_TYPE_THREE.
     */
    public static final int VIEW_TYPE_ONE = 0;
    public static final int VIEW_TYPE_TWO = 1;
    public static final int VIEW_TYPE_THREE = 2;

    /*{周统计}*/
    private Context context;
    private LayoutInflater inflater;
    /**
     * Per-day entries from setData; the first row sums every entry, and the second row plots only
     * indexes 0 to 6. Null means no data has been set yet.
     */
    private List<HarvestWeeksDataEntity.WeeksBean> weekDatas;
    /**
     * Selectable week ranges from setTimeList; while this is null or empty, both rows show
     * placeholder content.
     */
    private List<HarvestWeeksTimeEntity> timeEntries;
    /**
     * Month number rendered as "<month>月" and compared with DateUtils2.getMonth() to decide
     * whether to look for the current week.
     */
    private int month;
    /**
     * Scaling helper read by the holder constructors; it is set in the adapter constructor, which
     * always runs before onCreateViewHolder can build an inner-class holder.
     */
    private ResolutionUtil resolution;
    /**
     * Chart of the most recently bound second row; null until that row has been bound.
     */
    private LineChartView chartView;
    /**
     * Last bound holder of each row, kept so that a popup opened from one row can relabel the
     * other row too.
     */
    private ViewHolderOne holderOne;
    private ViewHolderTwo holderTwo;
    /**
     * Receives the week picked in the popup; while null, a pick only changes the labels.
     */
    private WeekSelectListener popupListener;
    public interface WeekSelectListener { void onWeekSelected(HarvestWeeksTimeEntity entity); }
   
    /**
     * The context passed here is used to inflate rows and create popup windows; fonts and the
     * ResolutionUtil come from the application context instead.
     */
    public WeeksOneItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());        
    }

    /**
     * Payload-aware bind: an empty payload list means a full rebind through the two-argument
     * overload, and a non-empty list leaves the views untouched.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {  // 全量刷新
            onBindViewHolder(holder, position);
        } else {  // payloads不为空 说明payloads里存放的是变化的field
            payloads.get(0).toString().equals("refreshItem");
        }
    }
    
    /**
     * onCreateViewHolder只在初始化调用,不受控制
     * @param parent     parent
     * @param viewType   viewType,根据viewType对不同Item做展示
     * @return           RecyclerView.ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {        
        // Any viewType other than 0 or 1 inflates the third layout, matching the fallback in
        // getItemViewType.
        if (viewType == VIEW_TYPE_ONE) {
            View view = inflater.inflate(R.layout.weeks_one_item_layout, parent, false);
            return new ViewHolderOne(view);
        } else if (viewType == VIEW_TYPE_TWO) {
            View view = inflater.inflate(R.layout.weeks_two_item_layout, parent, false);
            return new ViewHolderTwo(view);
        } else {
            View view = inflater.inflate(R.layout.weeks_three_item_layout, parent, false);
            return new ViewHolderThree(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the row order is fixed.
        if (position == 0) {
            return VIEW_TYPE_ONE;
        } else if (position == 1) {
            return VIEW_TYPE_TWO;
        } else {
            return VIEW_TYPE_THREE;
        }
    }

    /**
     * Setting new ranges does not reset noteOne or noteTwo, so once a default title has been
     * written, a new list changes the title only if resetBindState is called first.
     */
    public void setTimeList(int year, List<HarvestWeeksTimeEntity> timeentries, int month) {
        this.month = month;
        this.timeEntries = timeentries;
        notifyDataSetChanged();//刷新
    }

    /**
     * 设置控件值
     *
     * @param weeksDataEntity 7天的数据
     */
    public void setData(List<HarvestWeeksDataEntity.WeeksBean> weeksDataEntity) {
        // The list is kept by reference, so later changes a caller makes to it show up at the next
        // bind.
        this.weekDatas = weeksDataEntity;
        notifyDataSetChanged();//刷新 
    }
    /**
     * Replaces any earlier listener; pass null to stop notifications.
     */
    public void setPopupWindowListener(WeekSelectListener popupListener) {this.popupListener = popupListener;}

    /** 绑定数据 - 有新数据后被自动调用 **/
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding branches first on whether week ranges exist and then on the row type; the
        // placeholder branch returns early, so it never attaches click listeners or applies the
        // light font.
        final int    itemViewType = getItemViewType(position);
        // Plot value used in place of a zero or missing day, so the chart receives seven points in
        // every branch.
        final double emptyValue   = 1.0;

        // With no ranges, placeholders are shown, and noteOne and noteTwo are left at their values
        // so the real default can still be applied once ranges arrive.
        if(timeEntries == null || timeEntries.size() == 0) {
            Typeface boldface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);

            if (itemViewType == VIEW_TYPE_ONE) {
                holderOne = (ViewHolderOne) holder;
                holderOne.time.setText("0");
                holderOne.animation.setText("0");
                holderOne.word.setText("0");
                // The title is built from DateUtils2's current-week bounds as 第1周（start-end）;
                // buildWeekTitle splits it after 第1周, so 第1周播放收获 is drawn bold and the bracketed
                // range smaller.
                holderOne.weeks.setText(buildWeekTitle("第1周（" + DateUtils2.getWeekStartDisplayDate() + "-" + DateUtils2.getWeekEndDisplayDate() + "）", 1));
                holderOne.month.setText(month + "月");
                holderOne.month.setTypeface(boldface);
                
            } else if (itemViewType == VIEW_TYPE_TWO) {                
                holderTwo = (ViewHolderTwo) holder;
                holderTwo.month.setTypeface(boldface);
                holderTwo.weeks.setText(buildWeekTitle("第1周（" + DateUtils2.getWeekStartDisplayDate() + "-" + DateUtils2.getWeekEndDisplayDate() + "）", 2));
                holderTwo.month.setText(month + "月");
                // Seven flat 1.0 points keep the chart drawable before any range list exists.
                List<Double> data =new ArrayList<>();
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                holderTwo.formView.setChartData(data);
                chartView = holderTwo.formView;
           
            }
            return;
        }
        
        ViewHolderOne one;
        Typeface boldface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface lightface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);

        if (itemViewType == VIEW_TYPE_ONE) {
            one = (ViewHolderOne) holder;
            holderOne = one;
            // Without day entries, the three counts show 0; the range handling below still runs.
            if (weekDatas == null) {
                //设置为0.
                one.time.setText( 0 + "");
                holderOne.animation.setText( 0 + "");
                holderOne.word.setText( 0 + "");
            } else {                
                // Counts are summed over every entry, whatever the list length; for example,
                // interact counts 3 and 5 display as "8".
                int interactCount = 0;
                int dramaCount = 0;
                int wordCount = 0;
                for (int count = 0; count < weekDatas.size(); count++) {
                    HarvestWeeksDataEntity.WeeksBean entity = weekDatas.get(count);
                    interactCount += entity.getInteractCount();
                    dramaCount += entity.getDramaCount();
                    wordCount += entity.getWordCount();
                }
                one.time.setText(interactCount + "");
                holderOne.animation.setText(dramaCount + "");
                holderOne.word.setText(wordCount + "");
            }
            //timeEntries 字
            if (timeEntries == null || timeEntries.size() == 0) {/*无数据*/}
                else {
                    // noteOne is 0 only on the first bind that has ranges, or after
                    // resetBindState; incrementing it below keeps later rebinds from overwriting a
                    // week picked in the popup.
                    if (noteOne == 0) {
                        //设置默认日期区间
                        if (DateUtils2.getMonth() == month) {                            
                            // For the current month, the week flagged by getThisWeek becomes the
                            // title; if no entry is flagged, neither the week title nor the month
                            // label is written here.
                            for (int count = 0; count < timeEntries.size(); count++) {
                                //当前周还在此区间,获取此区间
                                if (timeEntries.get(count).getThisWeek()) {
                                    // A title shorter than three characters makes buildWeekTitle
                                    // return null, so the raw title is shown instead.
                                    holderOne.weeks.setText(buildWeekTitle(timeEntries.get(count).getTitle(), 1) == null ? timeEntries.get(count).getTitle() : buildWeekTitle(timeEntries.get(count).getTitle(), 1));
                                    holderOne.month.setText(month + "月");
                                    break;
                                }
                            }
                        } else {
                            //取首个区间
                            holderOne.weeks.setText(buildWeekTitle(timeEntries.get(0).getTitle(), 1) == null ? timeEntries.get(0).getTitle() : buildWeekTitle(timeEntries.get(0).getTitle(), 1));
                            // For any other month, the first range is the default; get(0) is
                            // reached only with a non-empty list, because empty lists returned
                            // earlier.
                            holderOne.month.setText(month + "月");
                        }
                        noteOne += 1;
                    }                    
                } /*有数据-首个区间*/

            /** PopupWindow **/
            one.weeks_one_date.setOnClickListener(v -> {

                // Removing the 播放收获 label that buildWeekTitle inserted recovers the plain range
                // text, which the popup receives as the current selection.
                String nowDate1 = holderOne.weeks.getText().toString().trim().replace("播放收获", "");                
                // A new popup is built on every tap, and its choice listener is attached to that
                // same instance after show.
                HarvestWeeksPopupWindow popupWindowDate = new HarvestWeeksPopupWindow(context);
                popupWindowDate.setData(nowDate1, timeEntries);
                popupWindowDate.show(holderOne.weeks_one_date);

                popupWindowDate.setOnChooseContentListener(new HarvestWeeksPopupWindow.onChooseContentListener() {                    
                    /** 重新加载布局 **/
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void contentListener(HarvestWeeksTimeEntity additionEntity, int position) {
                        // One choice relabels both rows, and each row keeps its own label word
                        // through observeType 1 or 2; a row not yet bound is skipped.
                        if(holderOne!=null){
                            bindWeekLabels(holderOne.weeks, holderOne.month, additionEntity, 1);
                        }
                        if(holderTwo!=null){
                            bindWeekLabels(holderTwo.weeks, holderTwo.month, additionEntity, 2);
                        }
                        // The listener is notified only after both labels have changed.
                        if (popupListener != null) popupListener.onWeekSelected(additionEntity);
                    }                    
                });

            });
                
            /** 更改字体格式 **/
            one.time.setTypeface(boldface);
            // Counts use the bold font and captions the light one; this runs on every bind of the
            // first row.
            holderOne.animation.setTypeface(boldface);
            holderOne.word.setTypeface(boldface);
            holderOne.month.setTypeface(boldface); 
            holderOne.timeName.setTypeface(lightface);
            holderOne.timeLong.setTypeface(lightface);
            holderOne.animationName.setTypeface(lightface);
            holderOne.animationTitle.setTypeface(lightface);
            holderOne.wordName.setTypeface(lightface);
            holderOne.wordTitle.setTypeface(lightface);
            holderOne.title.setTypeface(lightface);
            
        } else if (itemViewType == VIEW_TYPE_TWO) {
            // The second row's title depends only on timeEntries being non-null, since an empty
            // list was already handled by the early return.
            holderTwo = (ViewHolderTwo) holder;
            if (timeEntries != null) {
                // This is the same one-time default as in the first row, tracked separately in
                // noteTwo so each row gets its default on its own first bind with ranges.
                if (noteTwo == 0) {
                    if (DateUtils2.getMonth() == month) {
                        for (int count = 0; count < timeEntries.size(); count++) {
                            //当前周还在此区间,获取此区间
                            if (timeEntries.get(count).getThisWeek()) {
                                holderTwo.weeks.setText(buildWeekTitle(timeEntries.get(count).getTitle(), 2) == null ? timeEntries.get(count).getTitle() : buildWeekTitle(timeEntries.get(count).getTitle(), 2));
                                holderTwo.month.setText(month + "月");
                                break;
                            }
                        }
                    } else {
                        //取首个区间
                        holderTwo.weeks.setText(buildWeekTitle(timeEntries.get(0).getTitle(), 2) == null ? timeEntries.get(0).getTitle() : buildWeekTitle(timeEntries.get(0).getTitle(), 2));
                        // get(0) is safe here because an empty list returned before reaching this
                        // point.
                        holderTwo.month.setText(month + "月");
                    }
                    // Incrementing noteTwo here stops later rebinds from replacing the week title
                    // chosen in the popup.
                    noteTwo += 1;
                }

                /** PopupWindow **/
                holderTwo.weeks_one_date.setOnClickListener(v -> {

                    // Strips the 播放时长 label that buildWeekTitle inserted for observeType 2.
                    String nowDate = holderTwo.weeks.getText().toString().trim().replace("播放时长", "");
                    HarvestWeeksPopupWindow popupWindowDate = new HarvestWeeksPopupWindow(context);
                    popupWindowDate.setData(nowDate, timeEntries);
                    popupWindowDate.show(holderTwo.weeks_one_date);

                    popupWindowDate.setOnChooseContentListener(new HarvestWeeksPopupWindow.onChooseContentListener() {

                        /** 重新加载布局 **/
                        @RequiresApi(api = Build.VERSION_CODES.P)
                        @Override
                        public void contentListener(HarvestWeeksTimeEntity additionEntity, int position) {

                            if(holderOne!=null){
                                bindWeekLabels(holderOne.weeks, holderOne.month, additionEntity, 1);
                            }
                            if(holderTwo!=null){
                                bindWeekLabels(holderTwo.weeks, holderTwo.month, additionEntity, 2);
                            }
                            
                            if (popupListener != null) popupListener.onWeekSelected(additionEntity);
                        }                    
                    });

                });
            } /*有数据-首个区间*/
            
            /** 更改字体格式 **/
            holderTwo.month.setTypeface(boldface);
            holderTwo.title.setTypeface(lightface);
            
            // The list is built fresh on each bind, so points never accumulate across rebinds.
            List<Double> data = new ArrayList<>();
            data.clear();
            if (weekDatas != null) {
                // 时长为0或缺少的天数按1.0绘制
                for (int count = 0; count < 7; count++) {
                    // A list shorter than seven throws IndexOutOfBoundsException for the missing
                    // days, which are filled with 1.0; for example, durations [120, 0, 3900] give
                    // 2.0, 1.0 and 65.0, followed by four 1.0 values.
                    try {
                        int TimeTag = weekDatas.get(count).getDuration();

                        // Only an exact zero is replaced; a duration under 60 seconds becomes "0"
                        // in formatMinutes and is plotted as 0.0.
                        if(TimeTag==0) {
                            data.add(emptyValue);
                        }
                        else data.add(Double.valueOf(formatMinutes(TimeTag)));
                    } catch (IndexOutOfBoundsException e) {
                        data.add(emptyValue);
                    }
                }
            } else {
                // With no day entries, seven flat points are used, as in the placeholder branch.
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
                data.add(emptyValue);
            }
            holderTwo.formView.setChartData(data);
            // getChartView returns whichever chart was bound last.
            chartView = holderTwo.formView;
            
        }
    }

    /**
     * The method returns null for a title shorter than three characters or when building the
     * spans throws.
     */
    public SpannableString buildWeekTitle(String title, int observeType) {
        // The result is a 3-character prefix, then a 4-character label (播放收获 for observeType 1,
        // 播放时长 for any other value), then the rest of the title. Characters 0 to 7 keep full size
        // and, on API 28 and above, the bold font, while the remainder is scaled to 0.75 and
        // light.
        SpannableString ss = null;
        String weekString;
        // A title that cannot be split after three characters yields null; a null title throws
        // NullPointerException here.
        if (title.length() < 3) return ss;
        // For example, "第1周（X-Y）" splits into "第1周" and "（X-Y）", and observeType 1 builds
        // "第1周播放收获（X-Y）".
        String moutionWeekArr = title.substring(0, 3);
        String moutionWeek    = title.substring(3, title.length());
        if (observeType == 1) { weekString = moutionWeekArr + "播放收获" + moutionWeek; } 
        else { weekString = moutionWeekArr + "播放时长" + moutionWeek; }

        if (!"".equals(title)) {
            try {
                ss = new SpannableString(weekString);
                Typeface boldface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
                Typeface lightface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface); 
                // Index 7 is the fixed prefix-plus-label length, so changing the 3-character split
                // or the label text requires changing these span bounds as well.
                ss.setSpan(new RelativeSizeSpan(0.75f), 7, weekString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // TypefaceSpan with a Typeface argument needs API 28, so older devices get only
                // the size span.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ss.setSpan(new TypefaceSpan(boldface), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new TypefaceSpan(lightface), 7, weekString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {}
        }
        return ss;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private void bindWeekLabels(TextView weeksTv, TextView monthTv, HarvestWeeksTimeEntity entity, int observeType) {
        // The first call only checks whether the title can be styled; the text set is either a
        // second buildWeekTitle result or the plain title when styling gives null.
        SpannableString styleTitle = buildWeekTitle(entity.getTitle(), observeType);
        String plainTitle = entity.getTitle();
        weeksTv.setText(styleTitle != null ? buildWeekTitle(plainTitle, observeType) : plainTitle);
        // The month label always comes from the adapter's month field, not from the chosen entry.
        monthTv.setText(month + "月");
    }
    
    
    /**
     * 返回item数量
     */
    @Override
    public int getItemCount() {
        // Fixed at two rows, so only positions 0 and 1 are ever bound, whatever the data lists
        // hold.
        return 2;
    }

    /**
     * Returns null until the second row has been bound.
     */
    public LineChartView getChartView() {
        return chartView;
    }

    /**
     * Converts seconds to a minute string by integer division: 3600 → "60", 59 → "0", 3900 → "65",
     * 7200 → "120".
     */
    public String formatMinutes(long time) {
        // Converts seconds to whole minutes with integer division in both branches; for example,
        // 3599 gives "59" and 3601 gives "60".
        long timeMin = time;
        if (time > 3600) {
            if (timeMin == 0 || timeMin <= 60) {
                //时长不应该低于一分钟
                time = 0;
            } else {
                time = timeMin / 60l;
            }
        } else {
            time = time / 60;
        }
        return time + "";
    }

    /**
     * Holder for the first row; its fields are filled by the ViewHolderOne binding during
     * ButterKnife.bind.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {

        @BindView(R.id.weeks_one_card)
        CardView weeksOneCard;
        @BindView(R.id.weeks_one_layout)
        RelativeLayout weeks_one_layout;
        @BindView(R.id.weeks_one_date_layout)
        RelativeLayout weeksOneDateLayout;
        @BindView(R.id.weeks_one_date)
        LinearLayout weeks_one_date;
        @BindView(R.id.month)
        TextView month;
        @BindView(R.id.weeks)
        TextView weeks;
        @BindView(R.id.tab_weeks_image)
        ImageView tabWeeksImage;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.connect_one_weeks_card)
        CardView connectOneWeeksCard;
        @BindView(R.id.connect_one_weeks_layout)
        RelativeLayout connectOneWeeksLayout;
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_name)
        TextView timeName;
        @BindView(R.id.time_long)
        TextView timeLong;
        @BindView(R.id.animation_layout)
        LinearLayout animationLayout;
        @BindView(R.id.animation)
        TextView animation;
        @BindView(R.id.animation_name)
        TextView animationName;
        @BindView(R.id.animation_title)
        TextView animationTitle;
        @BindView(R.id.word_layout)
        LinearLayout word_layout;
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.word_name)
        TextView wordName;
        @BindView(R.id.word_title)
        TextView wordTitle;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            // bind must run first, because every field read below is null until it does.
            ButterKnife.bind(this, itemView);
            // These casts depend on each view's parent in weeks_one_item_layout; moving a view
            // under a different parent type throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) weeksOneCard.getLayoutParams();
            // Sizes are edited on the views' own LayoutParams objects before the row is first laid
            // out, so no setLayoutParams call follows; each design value goes through the
            // ResolutionUtil converters.
            layoutParams.height = resolution.px2dp2pxHeight(576);
            layoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(115.200005f);

            RelativeLayout.LayoutParams layoutParamsDate = (RelativeLayout.LayoutParams) weeksOneDateLayout.getLayoutParams();
            layoutParamsDate.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
            layoutParamsDate.setMarginStart(resolution.px2dp2pxWidth(46.08f));
            layoutParamsDate.topMargin = resolution.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) tabWeeksImage.getLayoutParams();
            tabParams.setMarginStart(resolution.px2dp2pxWidth(14.400001f));

            RelativeLayout.LayoutParams layoutParamsTwo = (RelativeLayout.LayoutParams) connectOneWeeksCard.getLayoutParams();
            layoutParamsTwo.setMarginStart(resolution.px2dp2pxWidth(46.08f));
            layoutParamsTwo.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
            layoutParamsTwo.topMargin = resolution.px2dp2pxHeight(72);
            layoutParamsTwo.bottomMargin = resolution.px2dp2pxHeight(72);

            FrameLayout.LayoutParams layoutParamsTwoLayout = (FrameLayout.LayoutParams) connectOneWeeksLayout.getLayoutParams();
            layoutParamsTwoLayout.setMarginStart(resolution.px2dp2pxWidth(60.480003f));
            layoutParamsTwoLayout.setMarginEnd(resolution.px2dp2pxWidth(60.480003f));


            RelativeLayout.LayoutParams timeLayoutParams = (RelativeLayout.LayoutParams) timeLayout.getLayoutParams();

            RelativeLayout.LayoutParams animationLayoutParams = (RelativeLayout.LayoutParams) animationLayout.getLayoutParams();

            // The three caption views get the same scaled top margin.
            LinearLayout.LayoutParams timeLongLayoutTitle = (LinearLayout.LayoutParams) timeLong.getLayoutParams();
            timeLongLayoutTitle.topMargin = resolution.px2dp2pxHeight(17.28f);
            LinearLayout.LayoutParams animationTitleLayoutParams = (LinearLayout.LayoutParams) animationTitle.getLayoutParams();
            animationTitleLayoutParams.topMargin = resolution.px2dp2pxHeight(17.28f);
            LinearLayout.LayoutParams wordTitleLayoutParams = (LinearLayout.LayoutParams) wordTitle.getLayoutParams();
            wordTitleLayoutParams.topMargin = resolution.px2dp2pxHeight(17.28f);

            // The count numbers use the largest scaled size (69.12), names and the title 40.32,
            // and the captions 34.56.
            month.setTextSize(resolution.px2sp2px(46.08f));
            weeks.setTextSize(resolution.px2sp2px(46.08f));
            title.setTextSize(resolution.px2sp2px(40.32f));
            time.setTextSize(resolution.px2sp2px(69.12f));
            timeName.setTextSize(resolution.px2sp2px(40.32f));
            timeLong.setTextSize(resolution.px2sp2px(34.56f));
            animation.setTextSize(resolution.px2sp2px(69.12f));
            animationName.setTextSize(resolution.px2sp2px(40.32f));
            animationTitle.setTextSize(resolution.px2sp2px(34.56f));
            word.setTextSize(resolution.px2sp2px(69.12f));
            wordName.setTextSize(resolution.px2sp2px(40.32f));
            wordTitle.setTextSize(resolution.px2sp2px(34.56f));
        }
    }


    /**
     * Holder for the second row; it shares the header ids and sizing of ViewHolderOne and adds the
     * chart.
     */
    public class ViewHolderTwo extends RecyclerView.ViewHolder {

        @BindView(R.id.weeks_one_card)
        CardView weeksOneCard;
        @BindView(R.id.weeks_one_layout)
        RelativeLayout weeks_one_layout;
        @BindView(R.id.weeks_one_date_layout)
        RelativeLayout weeksOneDateLayout;
        @BindView(R.id.weeks_one_date)
        LinearLayout weeks_one_date;
        @BindView(R.id.month)
        TextView month;
        @BindView(R.id.weeks)
        TextView weeks;
        @BindView(R.id.tab_weeks_image)
        ImageView tabWeeksImage;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.form_view)
        LineChartView formView;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            // The same ordering rule as in ViewHolderOne applies: fields are usable only after
            // bind.
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) weeksOneCard.getLayoutParams();
            layoutParams.height = resolution.px2dp2pxHeight(576);
            layoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(115.200005f);

            RelativeLayout.LayoutParams layoutParamsDate = (RelativeLayout.LayoutParams) weeksOneDateLayout.getLayoutParams();
            layoutParamsDate.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
            layoutParamsDate.setMarginStart(resolution.px2dp2pxWidth(46.08f));
            layoutParamsDate.topMargin = resolution.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) tabWeeksImage.getLayoutParams();
            tabParams.setMarginStart(resolution.px2dp2pxWidth(14.400001f));

            // The chart's parent in weeks_two_item_layout must be a RelativeLayout for this cast
            // to succeed.
            RelativeLayout.LayoutParams formViewLayoutParams = (RelativeLayout.LayoutParams) formView.getLayoutParams();
            formViewLayoutParams.topMargin = resolution.px2dp2pxHeight(57.600002f);
            formViewLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
            formViewLayoutParams.setMarginStart(resolution.px2dp2pxWidth(46.08f));


            month.setTextSize(resolution.px2sp2px(46.08f));
            weeks.setTextSize(resolution.px2sp2px(46.08f));
            title.setTextSize(resolution.px2sp2px(40.32f));
        }
    }

    /**
     * Holder for the fallback view type; it declares no bound fields.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** 第一项 默认日期区间设置计数器 **/
    private int noteOne = 0;
    /** 第二项 默认日期区间设置计数器 **/
    private int noteTwo = 0;
    /** 重置默认日期区间计数器 **/
    public void resetBindState() { noteOne = 0; noteTwo = 0; }
}
