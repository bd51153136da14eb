/*
 * Drives a RecyclerView of club tiles: two top tabs at positions 0 and 1 and, when selectedTab is
 * not 0, three program tiles at positions 2 to 4. The three tiles are morning, noon, and either
 * evening or yesterday. State lives in three fields: selectedTab picks the tab and the item count,
 * timeSlot names the broadcast slot (2, 3, 4, or 5 for yesterday), and currentPlayIndex is the
 * tile for that slot. Binding reads labels and posters from the ExcellentClubEntity; click
 * handlers change the state, call notifyDataSetChanged and report choices through
 * ProgramSelectListener. updateState and updateTimeSlot let the owner push new state in.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.ExcellentClubEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Calendar;

public class ClubPlayControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_TOP = 0x01;
    private static final int VIEW_TYPE_SECOND = 0x02;

    //选择的
    private int selectedTab;
    //当前的
    private int timeSlot;
    //当前
    private int currentPlayIndex;
    private Context context;
    private final LayoutInflater inflater;
    private ExcellentClubEntity clubEntity;
    //换算尺寸
    private final ResolutionUtil resolutionUtil;

    /**
     * Pixel sizes computed in the holder constructors and reused as the requested image width and
     * height in loadTopImage and loadSecondImage; they are set before any bind because a holder is
     * always built before it is bound.
     */
    private int topItemSize;
    private int secondItemSize;
    /**
     * Optional; every call through it is null-checked, so clicks still update the tiles when no
     * listener is set.
     */
    private ProgramSelectListener clickListener;

    /**
     * clubEntity is dereferenced in every bind without a null check, so it must not be null. The
     * slot-to-index mapping below is repeated in updateState and updateTimeSlot, and the three
     * copies must stay in step.
     */
    public ClubPlayControlAdapter(Context context, ExcellentClubEntity clubEntity, int selectedTab, int timeSlot) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.clubEntity = clubEntity;
        this.selectedTab = selectedTab;
        this.timeSlot = timeSlot;
        //昨日时段(5)对应第四个位置，其余时段直接对应位置
        this.currentPlayIndex = timeSlot == 5 ? 4 : timeSlot;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the two tabs; position 2 and above are program tiles.
        return position <= 1 ? VIEW_TYPE_TOP : VIEW_TYPE_SECOND;
    }

    @Override
    public int getItemCount() {
        // With tab 0 selected only the two tabs are shown, and any other tab adds the three
        // program tiles, so changing selectedTab changes the item count and needs a full
        // notifyDataSetChanged.
        return selectedTab == 0 ? 2 : 5;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TOP) {
            View convertView = inflater.inflate(R.layout.module_activity_club_top_item, parent, false);
            return new TopHolder(convertView);
        } else {
            View convertView = inflater.inflate(R.layout.module_activity_club_second_item, parent, false);
            return new SecondHolder(convertView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Uses the same position rule as getItemViewType, so the cast below matches the holder
        // created in onCreateViewHolder.
        if (getItemViewType(position) == VIEW_TYPE_TOP) {
            final TopHolder topHolder = (TopHolder) holder;
            String imageUrl = "";
            // Each tab swaps between its checked and unchecked image depending on whether it
            // equals selectedTab; tab 0 never shows the arrow, and tab 1 shows it only while
            // selected.
            if (position == 0) {//club_growup
                topHolder.clubName.setText("优趣俱乐部");
                imageUrl = selectedTab == position ? clubEntity.getGrowUpCheckedImg() : clubEntity.getGrowUpUnCheckedImg();
                topHolder.clubArrow.setVisibility(View.GONE);
            } else {//club_initiation
                topHolder.clubName.setText("优趣宝贝家");
                if (selectedTab == position) {
                    imageUrl = clubEntity.getInitiationCheckedImg();
                    topHolder.clubArrow.setVisibility(View.VISIBLE);
                } else {
                    imageUrl = clubEntity.getInitiationUnCheckedImg();
                    topHolder.clubArrow.setVisibility(View.GONE);
                }
            }
            loadTopImage(topHolder, imageUrl);

            //点击事件
            topHolder.itemView.setTag(position);
            // The listener reads back the position stored on itemView at this bind, so a recycled
            // view reports the position it now shows.
            topHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the already selected tab does nothing. Otherwise the item count
                    // switches between 2 and 5, and after the refresh the listener gets either the
                    // getGrowUpProgram result for tab 0 or an onInitiationSelected call for tab 1.
                    int currentTabPosition = (int) topHolder.itemView.getTag();
                    //点击的与之前不一样，执行选择，类似于ListView的点击状态判断
                    if (selectedTab != currentTabPosition) {
                        int oldSelectedTab = selectedTab;
                        //赋值给当前
                        selectedTab = currentTabPosition;
                        //刷新UI
                        notifyDataSetChanged();

                        if (clickListener != null) {
                            if (selectedTab == 0) {//growup
                                clickListener.onProgramSelected(clubEntity.getGrowUpProgram());
                            } else {//initiation
                                clickListener.onInitiationSelected();
                            }
                        }
                    }
                }
            });


        } else {
            final SecondHolder secondHolder = (SecondHolder) holder;
            String imageUrl;
            ExcellentClubEntity.ClubProgramBean clubProgramBean;
            // Position 2 is morning and 3 is noon. Position 4 shows the yesterday program when
            // timeSlot is 5 and the evening program otherwise, but its start-hour label always
            // uses the evening hour.
            if (position == 2) {//club_morning
                clubProgramBean = clubEntity.getMornProgram();
                secondHolder.clubName.setText(clubEntity.getMornSowingDate() + ":00起播");
            } else if (position == 3) {//club_noon
                clubProgramBean = clubEntity.getNoonProgram();
                secondHolder.clubName.setText(clubEntity.getNoonSowingDate() + ":00起播");
            } else {//club_even
                if (timeSlot == 5) {//club_yesterday
                    clubProgramBean = clubEntity.getYesterdayProgram();
                } else {//club_even
                    clubProgramBean = clubEntity.getEvenProgram();
                }
                secondHolder.clubName.setText(clubEntity.getEvenSowingDate() + ":00起播");
            }
            // A missing program gives an empty URL, which loadSecondImage still treats as a change
            // on a fresh view.
            imageUrl = clubProgramBean != null ? clubProgramBean.getProgramPoster() : "";
            loadSecondImage(secondHolder, imageUrl);

            // The start-hour label is then overridden: the tile at currentPlayIndex gets the
            // now-playing text, and earlier tiles get the replay text unless the slot is
            // yesterday. Example: timeSlot 5 maps to index 4, so tile 4 shows now playing while
            // tiles 2 and 3 keep their start hours. With timeSlot 3, tile 2 shows replay, tile 3
            // now playing and tile 4 its start hour.
            if (currentPlayIndex == position) {
                secondHolder.clubName.setText("正在播放");
            } else if (position < currentPlayIndex) {
                if (timeSlot != 5) {//昨日的话，不显示点击回看
                    secondHolder.clubName.setText("点击回看");
                }
            }

            //点击事件
            secondHolder.itemView.setTag(position);
            secondHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tile that is already playing does nothing. The three start
                    // hours are parsed from the entity on each click; if any is not an integer,
                    // the NumberFormatException is caught and printed and no state changes.
                    int currentTabPosition = (int) secondHolder.itemView.getTag();
                    //点击的与之前不一样，执行选择，类似于ListView的点击状态判断
                    if (currentPlayIndex != currentTabPosition) {
                        ExcellentClubEntity.ClubProgramBean clubProgramBean = null;
                        try {
                            int mornInt = Integer.parseInt(clubEntity.getMornSowingDate());
                            int noonInt = Integer.parseInt(clubEntity.getNoonSowingDate());
                            int evenInt = Integer.parseInt(clubEntity.getEvenSowingDate());
                            Calendar calendar = Calendar.getInstance();
                            // The hour of day (0 to 23, default time zone) picks the new timeSlot:
                            // before the morning hour counts as yesterday (5), then morning (2),
                            // noon (3) and evening (4). With hours 8, 12 and 19 and a click at 10
                            // o'clock, timeSlot becomes 2.
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            //如果是0点到播出时间的前，属于昨日，其余情况是今日
                            if (hour >= 0 && hour < mornInt) {//如果在0点到早间起播时间以内，按照昨日算
                                timeSlot = 5;
                            } else if (hour < noonInt) {//早上
                                timeSlot = 2;
                            } else if (hour < evenInt) {//中午
                                timeSlot = 3;
                            } else {//晚上
                                timeSlot = 4;
                            }

                            // A tile is playable only once its slot has started today. Tile 4
                            // plays the evening program from the evening hour on, and the
                            // yesterday program before the morning hour. In the 10 o'clock example
                            // tile 2 yields a program, while tiles 3 and 4 yield none.
                            if (currentTabPosition == 2 && hour >= mornInt) {//club_morning
                                clubProgramBean = clubEntity.getMornProgram();
                            } else if (currentTabPosition == 3 && hour >= noonInt) {//club_noon
                                clubProgramBean = clubEntity.getNoonProgram();
                            } else if (currentTabPosition == 4) {//club_even
                                if (hour >= evenInt && hour < 24) {//club_even
                                    clubProgramBean = clubEntity.getEvenProgram();
                                } else if (hour >= 0 && hour < mornInt) {//club_yesterday
                                    clubProgramBean = clubEntity.getYesterdayProgram();
                                }
                            }

                            // timeSlot was already updated above whether or not a program was
                            // found, so a refused click still leaves the new slot for the next
                            // bind. On success the playing tile moves to the clicked position, the
                            // list is redrawn and the listener gets the chosen program.
                            if (clubProgramBean != null) {
                                int oldSelectedTab = currentPlayIndex;
                                //赋值给当前
                                currentPlayIndex = currentTabPosition;

                                //刷新UI
                                notifyDataSetChanged();
                                if (clickListener != null) {
                                    clickListener.onProgramSelected(clubProgramBean);
                                }
                            } else {
                                // Reached when the clicked slot has not started yet;
                                // currentPlayIndex stays unchanged and no redraw is requested.
                                ToastUtil.showShortToast(context, "还没有到起播时段哦");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 更新
     */
    public void updateState(int currentTab, int programTimeSlot) {
        // Replaces the tab and slot together and redraws everything, since the tab can change the
        // item count; updateTimeSlot below does the same without touching the tab.
        selectedTab = currentTab;
        timeSlot = programTimeSlot;
        currentPlayIndex = timeSlot == 5 ? 4 : timeSlot;
        notifyDataSetChanged();
    }

    /**
     * Passing null stops callbacks, because both click handlers check for null before calling.
     */
    public void setClickListener(ProgramSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Moves the playing tile for a new slot and redraws; for example slot 2 gives index 2 and slot
     * 5 gives index 4. selectedTab, and so the item count, stay the same.
     */
    public void updateTimeSlot(int programTimeSlot) {
        timeSlot = programTimeSlot;
        currentPlayIndex = timeSlot == 5 ? 4 : timeSlot;
        notifyDataSetChanged();
    }

    /**
     * Callbacks fire only after the adapter has updated its own state. onProgramSelected is sent
     * for tab 0 and for accepted tile clicks, and onInitiationSelected when tab 1 is chosen.
     */
    public interface ProgramSelectListener {
        void onProgramSelected(ExcellentClubEntity.ClubProgramBean clubProgramBean);

        void onInitiationSelected();
    }

    /**
     * TOP
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.club_item_image)
        ImageLoadView clubItemImage;
        @BindView(R.id.club_item_layout)
        FrameLayout clubItemLayout;
        @BindView(R.id.club_name)
        TextView clubName;
        @BindView(R.id.club_arrow)
        ImageView clubArrow;

        /**
         * Binds the four views, then forces the image frame into a square whose side comes from
         * resolutionUtil. The cast requires the frame's parent in the layout to be a
         * RelativeLayout, and every holder recomputes the same topItemSize and stores it in the
         * adapter field.
         */
        TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clubItemLayout.getLayoutParams();
            topItemSize = resolutionUtil.px2dp2pxWidth(288.0F);
            layoutParams.width = topItemSize;
            layoutParams.height = topItemSize;
        }
    }

    /**
     * Second
     */
    public class SecondHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.club_item_image)
        ImageLoadView clubItemImage;
        @BindView(R.id.club_item_layout)
        FrameLayout clubItemLayout;
        @BindView(R.id.club_name)
        TextView clubName;

        /**
         * Works the same way as TopHolder but with the smaller fixed value, giving the square side
         * stored in secondItemSize for loadSecondImage.
         */
        SecondHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clubItemLayout.getLayoutParams();
            secondItemSize = resolutionUtil.px2dp2pxWidth(144.0F);
            layoutParams.width = secondItemSize;
            layoutParams.height = secondItemSize;
        }
    }

    /**
     * 加载顶部图片
     */
    private void loadTopImage(TopHolder topHolder, String imageUrl) {
        //如果不同了，再去更新
        if (!TextUtils.equals(imageUrl, (String) topHolder.clubItemImage.getTag(R.id.club_item_image))) {
            // The last requested URL is kept as a keyed tag on the image view, so rebinds
            // triggered by notifyDataSetChanged reload only the tabs whose URL changed, such as a
            // swap between checked and unchecked images. A new view has no tag, so its first bind
            // always loads, even for an empty URL.
            topHolder.clubItemImage.setTag(R.id.club_item_image, imageUrl);
            topHolder.clubItemImage.setPlayIpItemImg(context, imageUrl, topItemSize, topItemSize);
        }
    }

    /**
     * 加载底部图片
     */
    private void loadSecondImage(SecondHolder secondHolder, String imageUrl) {
        //如果不同了，再去更新
        if (!TextUtils.equals(imageUrl, (String) secondHolder.clubItemImage.getTag(R.id.club_item_image))) {
            // Uses the same caching as loadTopImage, sized with secondItemSize; because the tag
            // travels with a recycled view, a tile reused for another position reloads only if the
            // URL differs.
            secondHolder.clubItemImage.setTag(R.id.club_item_image, imageUrl);
            secondHolder.clubItemImage.setPlayIpItemImg(context, imageUrl, secondItemSize, secondItemSize);
        }
    }

    /**
     * Tile index of the playing slot, which is 4 for yesterday; it changes through accepted tile
     * clicks and the two update methods.
     */
    public int getCurrentIndex() {
        return currentPlayIndex;
    }
}
