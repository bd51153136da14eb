/*
 * A drop-down age picker: a clickable title row sits above a hidden list of age entries, and
 * tapping the title shows or hides that list. The view builds its children in code and keeps one
 * list of entries that the inner adapter shares by reference. setAgeData refills that list with a
 * fixed first entry and then the caller's ages. Picking a row rewrites the title, closes the list,
 * records the picked index used for highlighting, and passes the entry to the registered
 * OnAgeSelected callback.
 */
package com.zalnenia.client.phone.widget.subject;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 年龄选择下拉view
 */

public class AgeSelectView extends RelativeLayout implements View.OnClickListener {

    /**
     * Adapter index of the chosen row, compared against each bound row to pick its text colour; it
     * starts at 0, the entry that setAgeData always prepends.
     */
    private int currPosition = 0;
    private ResolutionUtil resolutionUtil;
    private TextView titleText;
    private ImageView tagImg;
    private LinearLayout titleLayout;
    private RecyclerView ageRecyclerList;
    private AgeAdapter ageAdapter;
    private List<AgeEntity> ageList;
    /**
     * Kept as a field so setButtonWH can change the width and height of the same params object
     * attached to the title row.
     */
    private RelativeLayout.LayoutParams titleParams;
    private OnAgeSelected onAgeSelected;

    public AgeSelectView(Context context) {
        super(context);
        initView();
    }

    public AgeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AgeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by each constructor; it builds the title row and list in code, with sizes scaled
     * through ResolutionUtil from fixed pixel values.
     */
    private void initView() {
        this.setFocusable(true);
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        titleLayout = new LinearLayout(getContext());
        titleLayout.setGravity(Gravity.CENTER);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The id lets the list's BELOW rule place the list under the title row.
        titleLayout.setId(R.id.age_select_text);
        addView(titleLayout);
        titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(14);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(14);
        titleParams.rightMargin = resolutionUtil.px2dp2pxWidth(14);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14);

        titleParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        titleParams.width = resolutionUtil.px2dp2pxWidth(342.72f);
        titleLayout.setLayoutParams(titleParams);
        titleLayout.setBackground(getResources().getDrawable(R.drawable.subject_tab_bg_selector));
        titleText = new TextView(getContext());
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(resolutionUtil.px2sp2px(37.44f));
        titleText.setTextColor(getResources().getColorStateList(R.color.search_tab_color_selector));
        titleLayout.addView(titleText);
        titleText.setText("年龄 不限");
        // The text takes its state from the title row, so the colour selector follows the row's
        // selected state set in showList and hideList.
        titleText.setDuplicateParentStateEnabled(true);
        tagImg = new ImageView(getContext());
        tagImg.setImageResource(R.drawable.age_select_tag_down_img);
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(23.04f),
                resolutionUtil.px2dp2pxHeight(15.84f));
        tagParams.leftMargin = resolutionUtil.px2dp2pxWidth(21.6f);
        titleLayout.addView(tagImg, tagParams);
        ageRecyclerList = new RecyclerView(getContext());
        ageRecyclerList.setOverScrollMode(OVER_SCROLL_NEVER);
        ageRecyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        LayoutParams rvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rvParams.addRule(RelativeLayout.BELOW, R.id.age_select_text);
        rvParams.bottomMargin = resolutionUtil.px2dp2pxHeight(20);
        addView(ageRecyclerList, rvParams);
        // The list starts hidden, so the first click on the title opens it.
        ageRecyclerList.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0);
        }
        ageAdapter = new AgeAdapter();
        ageRecyclerList.setAdapter(ageAdapter);
        titleLayout.setOnClickListener(this);
        // Keeps the title row drawn above the list inside this layout.
        titleLayout.bringToFront();
        this.setBackgroundColor(Color.TRANSPARENT);

        // This list object stays the same for the life of the view, and setAgeData clears and
        // refills it in place.
        ageList = new ArrayList<>();
    }

    private void setTitleAge(String age) {
        titleText.setText("年龄 " + age);
    }

    /**
     * Opens the list: a rounded background, white title text and an up arrow mark the open state.
     */
    private void showList() {
        this.setBackground(getResources().getDrawable(R.drawable.corners_bg_for_picker_age));
        titleText.setTextColor(Color.parseColor("#FFFFFF"));
        tagImg.setImageResource(R.drawable.age_select_tag_up_img);
        // Rebinds every row so the highlight matches the current currPosition before the list
        // appears.
        ageAdapter.notifyDataSetChanged();
        ageRecyclerList.setVisibility(View.VISIBLE);
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.age_select_show_anim);
        ageRecyclerList.startAnimation(a);
        titleLayout.setSelected(true);
        // Raising this view and giving it elevation 5 on API 21 and above lets the open list draw
        // over sibling views.
        this.bringToFront();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(5);
        }
    }

    /**
     * Reverses showList, restoring the transparent background, the selector text colour, the down
     * arrow and elevation 0.
     */
    public void hideList() {
        this.setBackgroundColor(Color.TRANSPARENT);
        titleText.setTextColor(getResources().getColorStateList(R.color.search_tab_color_selector));
        tagImg.setImageResource(R.drawable.age_select_tag_down_img);
        ageRecyclerList.setVisibility(View.GONE);
        titleLayout.setSelected(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The list's visibility is the only open or closed state, so each click toggles it.
        if (ageRecyclerList.getVisibility() == View.VISIBLE) {
            hideList();
        } else {
            showList();
        }
    }

    /**
     * 设置年龄数据
     */
    public void setAgeData(List<AgeEntity> ageData) {
        // Refilling in place keeps the adapter pointing at the same list; currPosition is not
        // reset here. For example, three ages passed in give four rows, with "不限" and number 0 at
        // index 0; a null argument leaves only that first row.
        ageList.clear();
        AgeEntity ageEntity = new AgeEntity();
        ageEntity.setName("不限");
        ageEntity.setNo(0);
        ageList.add(ageEntity);
        if (ageData != null) {
            ageList.addAll(ageData);
        }
        ageAdapter.setData(ageList);
    }

    /**
     * 设置按钮的宽高
     */
    public void setButtonWH(int width, int height) {
        // The null check can only fail before initView has run, since initView assigns
        // titleParams.
        if (titleParams != null) {
            titleParams.width = width;
            titleParams.height = height;
        }
    }

    /**
     * Each row is a single TextView; the row at currPosition is shown in red and the others in
     * grey.
     */
    class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeHolder> {

        List<AgeEntity> ageData;

        @Override
        public int getItemCount() {
            Log.d("AgeSelectView", "getItemCount");
            // With no data set yet the list has zero rows.
            return ageData == null ? 0 : ageData.size();
        }

        public void setData(List<AgeEntity> data) {
            ageData = data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull AgeHolder holder, int position) {
            final AgeEntity age = ageData.get(position);
            Log.d("AgeSelectView", "age");
            holder.ageTextView.setText(age.getName());
            // Rows are compared by adapter position, so after a pick only that row is red once
            // showList rebinds.
            if (currPosition == holder.getAdapterPosition()) {
                holder.ageTextView.setTextColor(Color.parseColor("#FF4344"));
            } else {
                holder.ageTextView.setTextColor(Color.parseColor("#666666"));
            }
            holder.ageTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is hidden before currPosition changes, so the new highlight shows
                    // the next time showList rebinds.
                    setTitleAge(age.getName());
                    hideList();
                    currPosition = holder.getAdapterPosition();
                    // The callback is optional; with no listener set, a pick only updates the
                    // title and the highlight.
                    if (onAgeSelected != null) {
                        onAgeSelected.onSelected(age);
                    }
                }
            });
        }

        @NonNull
        @Override
        public AgeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.d("AgeSelectView", "onCreateViewHolder");
            // No layout is inflated; the holder styles the bare TextView itself.
            return new AgeHolder(new TextView(getContext()));
        }

        class AgeHolder extends RecyclerView.ViewHolder {
            TextView ageTextView;

            public AgeHolder(View itemView) {
                super(itemView);
                ageTextView = (TextView) itemView;
                // Every row gets the same scaled text size, centred text and fixed height and
                // width, so all rows are equal in size.
                ageTextView.setTextSize(resolutionUtil.px2sp2px(36.4f));
                ageTextView.setGravity(Gravity.CENTER);
                ageTextView.setTextColor(getResources().getColor(R.color.color_black));
                ageTextView.setHeight(resolutionUtil.px2dp2pxHeight(100f));
                ageTextView.setWidth(resolutionUtil.px2dp2pxWidth(370.72f));
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnAgeSelected(OnAgeSelected onAgeSelected) {
        this.onAgeSelected = onAgeSelected;
    }

    /**
     * Receives the AgeEntity of the row the user tapped, including the prepended entry with number
     * 0.
     */
    public interface OnAgeSelected {
        void onSelected(AgeEntity ageEntity);
    }
}
