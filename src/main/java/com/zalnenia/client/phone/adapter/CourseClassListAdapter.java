/*
 * Shows a course's daily classes as a list of cover cards, optionally followed by one trailing
 * more tile. setData supplies the classes with the index of today's class and today's date string,
 * then redraws. Each card gets its cover, stars, a title and a description line that depends on
 * whether the class is a free trial or a dated class. Card sizes come from ResolutionUtil scaling,
 * and the cover size computed while building a card holder is stored on the adapter for later
 * binds. A tap plays a small pulse and only then reports the position to the registered listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.text.ParseException;
import java.util.List;

public class CourseClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants; MORE is used for the last row only when showMoreItem is set.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_MORE = 2;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution ;
    private onItemClickListener itemClickListener;
    private List<DayClassEntity> classList;
    /**
     * coverWidth and coverHeight stay 0 until the first card holder is built; todayPosition marks
     * the row that shows the today badge instead of stars, and babyMonths and babyDays feed that
     * badge.
     */
    private int coverWidth,coverHeight,todayPosition,babyMonths,babyDays;
    private boolean showMoreItem,showDayName;
    private final int coverCornerRadius;
    private String todayDate;
    private Context context;

    /**
     * showDayName prefixes the titles of non-trial classes with the day text, and showMoreItem
     * adds the trailing tile. The corner radius is scaled once here and used for every cover.
     */
    public CourseClassListAdapter(Context context,int babyMonths,int babyDays,boolean showDayName,boolean showMoreItem) {
        this.context = context;
        this.babyMonths = babyMonths;
        this.babyDays = babyDays;
        this.showDayName = showDayName;
        this.showMoreItem = showMoreItem;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        coverCornerRadius = resolution.px2dp2pxWidth(23.04f);
    }


    /**
     * Replaces the list reference and redraws every row; todayPosition is compared with adapter
     * positions, so a value outside the list shows no badge on any row.
     */
    public void setData(List<DayClassEntity> list, int todayPosition, String todayDate){
        this.classList = list;
        this.todayPosition = todayPosition;
        this.todayDate = todayDate;
        this.notifyDataSetChanged();
    }

    /**
     * With no list set the adapter is empty and the more tile is not shown either; for example
     * null gives 0 rows, while 5 classes with showMoreItem give 6.
     */
    @Override
    public int getItemCount() {
        // one extra trailing "more" item when enabled
        return classList == null ? 0 : (showMoreItem ? classList.size() + 1 : classList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if(!showMoreItem){
            return VIEW_TYPE_ITEM;
        }
        // Only the last row is MORE: with 5 classes there are 6 rows, position 5 gets the more
        // type, and positions 0 to 4 index classList directly.
        return position == getItemCount()-1 ? VIEW_TYPE_MORE : VIEW_TYPE_ITEM;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Only class cards get data here; the trailing more tile keeps just what its holder's
        // constructor set up and gets no click handler.
        if(getItemViewType(position) == VIEW_TYPE_ITEM){

            MyViewHolder itemHolder = (MyViewHolder) holder;
            DayClassEntity dayClass = classList.get(position);
            // coverWidth and coverHeight were filled in by the MyViewHolder constructor, which
            // runs before any bind of that holder.
            itemHolder.itemImage.setCommonCornersImg(context,dayClass.getClassCoverImg(),coverCornerRadius,coverWidth,coverHeight);
            itemHolder.ratingBar.setStar(dayClass.getStarNum());
            String title;
            // A paid value of 2 marks a free trial: the tag image is shown, the description is a
            // fixed label and the title gets a fixed prefix, with no date or day name.
            if (dayClass.getPaid() == 2) {
                itemHolder.typeFreeTagImg.setVisibility(View.VISIBLE);
                itemHolder.itemDescText.setText("免费体验版");
                title = "体验版：" + dayClass.getClassTitle();
            } else {
                // Holders are recycled, so the tag must be hidden again explicitly for non-trial
                // cards.
                itemHolder.typeFreeTagImg.setVisibility(View.GONE);
                // isNotRightDate compares the class with todayDate; when true the formatted date
                // is shown with an opening suffix appended.
                boolean notRightDate = dayClass.isNotRightDate(todayDate);
                String dateStr = dayClass.getClassDate();
                if (!TextUtils.isEmpty(dateStr)) {
                    // Reformats a yyyy-MM-dd date into a month-day form; if parsing fails the raw
                    // string is kept, and an empty or null date skips reformatting.
                    try {
                        dateStr = DateUtils.dateToString(DateUtils.stringToDate(dateStr, "yyyy-MM-dd"), "MM月dd日");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                itemHolder.itemDescText.setText(notRightDate ? dateStr +"开放" : dateStr);
                title = showDayName ? dayClass.getDayStr() + " " + dayClass.getClassTitle() : dayClass.getClassTitle();
            }
            itemHolder.itemTitleText.setText(title);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The listener fires only once the pulse ends, and it reports the position
                    // captured when this row was bound.
                    ViewAnimHelper.pulseSmallWithStop(view, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if (view != null) {
                                view.setEnabled(true);
                            }
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(position);
                        }
                    });
                }
            });

            // The today row swaps the star rating for the badge; every other row must restore both
            // views because holders are reused.
            if(todayPosition == position){
                itemHolder.todayImg.setVisibility(View.VISIBLE);
                itemHolder.ratingBar.setVisibility(View.GONE);
                itemHolder.todayImg.setBaby(babyMonths,babyDays);
            }else{
                itemHolder.todayImg.setVisibility(View.GONE);
                itemHolder.ratingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Any view type other than ITEM gets the more layout.
        if (viewType == VIEW_TYPE_ITEM) {
            view = inflater.inflate(R.layout.course_class_list_item,parent,false);
            return new MyViewHolder(view);

        } else {
            view = inflater.inflate(R.layout.course_class_list_more_item,parent,false);
            return new MoreHolder(view);

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_parent)
        CardView itemParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.type_free_tag_img)
        ImageView typeFreeTagImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.item_desc_view)
        RelativeLayout itemDescView;
        @BindView(R.id.today_img)
        CourseTodayView todayImg;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // These casts assume the layout parents: classItemView sits in a FrameLayout and the
            // inner views in RelativeLayouts; a different parent would throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidth(674.0f);
            layoutParams.height = resolution.px2dp2pxHeight(573.12f);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // Writes the scaled cover size both to the image params and to the adapter fields read
            // by onBindViewHolder; each new holder recomputes the same values.
            imageParams.width = coverWidth = resolution.px2dp2pxWidth(616.32f);
            imageParams.height = coverHeight = resolution.px2dp2pxHeight(347.04f);
            imageParams.topMargin = resolution.px2dp2pxHeight(28.8f);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            titleParams.topMargin = resolution.px2dp2pxHeight(28.8f);
            titleParams.leftMargin = titleParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
            RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) itemDescView.getLayoutParams();
            descParams.topMargin = resolution.px2dp2pxHeight(18f);
            descParams.leftMargin = descParams.rightMargin = resolution.px2dp2pxWidth(43.2f);

            RelativeLayout.LayoutParams typeParams = (RelativeLayout.LayoutParams) typeFreeTagImg.getLayoutParams();
            typeParams.width = resolution.px2dp2pxWidth(200.16f);
            typeParams.height = resolution.px2dp2pxHeight(77.76f);

            // Text and star sizes are scaled once per holder, not on every bind.
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            itemDescText.setTextSize(resolution.px2sp2px(34.56f));
            ratingBar.setStarImageSize(resolution.px2dp2pxWidth(40.32f));
            ratingBar.setStarPadding(resolution.px2dp2pxWidth(12.96f));

            RelativeLayout.LayoutParams todayParams = (RelativeLayout.LayoutParams) todayImg.getLayoutParams();
            todayParams.rightMargin = resolution.px2dp2pxWidth(28.8f);
            todayParams.topMargin = resolution.px2dp2pxHeight(12.96f);

            // Starts hidden; onBindViewHolder shows it only for free-trial classes.
            typeFreeTagImg.setVisibility(View.GONE);

        }
    }

    public class MoreHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.more_btn)
        ImageView moreBtn;
        @BindView(R.id.item_more_view)
        RelativeLayout itemMoreView;

        public MoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // MoreHolder expects its container inside a FrameLayout and the button inside a
            // RelativeLayout, or these casts throw.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemMoreView.getLayoutParams();
            layoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
            layoutParams.rightMargin = resolution.px2dp2pxWidth(122.4f);
            RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreBtn.getLayoutParams();
            moreParams.width = resolution.px2dp2pxWidth(296.64f);
            moreParams.height = resolution.px2dp2pxHeight(426.24f);
        }
    }
}
