/*
 * Shows the home top menu as a RecyclerView of subjects, each with an icon, a name and a tag
 * label. setSubjectsAndVip supplies the list, setSelectedContentType marks one row as selected,
 * and both refresh every row. Binding picks a label type from the subject's model tags, in an
 * order that depends on whether VipManager reports an active membership. The adapter is itself the
 * click listener for every row: each row stores its position as the view tag, and onClick maps
 * that back to a subject for the menu listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.HomeNavigationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class HomeTopMenuListAdapter extends RecyclerView.Adapter<HomeTopMenuListAdapter.MyViewHolder>  implements View.OnClickListener {
    private final Context context;
    private final LayoutInflater inflater;
    private List<HomeDataEntity.subject> subjects;
    private HomeNavigationView.HomeMenuListener menuListener;
    private boolean isVip;
    private final ResolutionUtil resolutionUtil;
    private final int menuImgSize;
    /**
     * Row shown as selected. It starts at 0, so the first row is selected until
     * setSelectedContentType runs, and -1 selects none.
     */
    private int selectedIndex;


    public HomeTopMenuListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //图片宽高
        menuImgSize = resolutionUtil.px2dp2pxWidth(115.200005f);
    }

    public List<HomeDataEntity.subject> getSubjects() {
        return subjects;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Assumes subjects is set, since getItemCount returns 0 while it is null.
        HomeDataEntity.subject subjectBean = subjects.get(position);

        //图片
        if (subjectBean.isLocal()) {
            // Local subjects use a drawable resource; others load a remote image at the square
            // menuImgSize.
            holder.menuImg.setDrawableImg(context, context.getResources().getDrawable(subjectBean.getLocalImg()));
        } else {
            holder.menuImg.setPlayEpisodeImg(context, subjectBean.getSubModelImg(), menuImgSize, menuImgSize);
        }

        //菜单名字
        holder.menuName.setText(subjectBean.getName());

        // Null tags become "" so the contains checks below all fail and the label is hidden.
        String tags = subjectBean.getModelTags() == null ? "" : subjectBean.getModelTags();
        holder.menuLabel.setIsHomeMenu(true);

        // Both branches test the same four tags in a different order, and the first match wins.
        // Tags "VIP,推荐" give type 31 when membership is inactive and type 32 when it is active.
        // When no tag matches, the label is made visible and then hidden again.
        if (!VipManager.getInstance().isVipActive()) {
            holder.menuLabel.setRadius(resolutionUtil.px2dp2pxWidth(28f));
            holder.menuLabel.setVisibility(View.VISIBLE);
            if (tags.contains("限免")) {
                holder.menuLabel.setType(29);
            } else if (tags.contains("免费")) {
                holder.menuLabel.setType(30);
            } else if (tags.contains("VIP")) {
                holder.menuLabel.setType(31);
            } else if (tags.contains("推荐")) {
                holder.menuLabel.setType(32);
            }else {
                holder.menuLabel.setVisibility(View.GONE);
            }
        } else {
            holder.menuLabel.setRadius(resolutionUtil.px2dp2pxWidth(28f));
            holder.menuLabel.setVisibility(View.VISIBLE);
            if (tags.contains("推荐")) {
                holder.menuLabel.setType(32);
            } else if (tags.contains("VIP")) {
                holder.menuLabel.setType(31);
            } else if (tags.contains("限免")) {
                holder.menuLabel.setType(29);
            } else if (tags.contains("免费")) {
                holder.menuLabel.setType(30);
            }else {
                holder.menuLabel.setVisibility(View.GONE);
            }
        }
        // The position stored here is what onClick casts back to an int; rebinding keeps it
        // current for the row.
        holder.itemView.setTag(position);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_top_menu_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    /**
     * Picks the first subject whose content type equals type; without a match, or with no list,
     * selectedIndex stays -1 and no row is selected. For content types [3, 5, 5] and type 5 the
     * index is 1.
     */
    public void setSelectedContentType(int type) {
        selectedIndex = -1;
        if (subjects != null) {
            for (int i = 0; i < subjects.size(); i++) {
                if (subjects.get(i).getContentType() == type) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the list by reference and refreshes all rows; selectedIndex is left as is, so it may
     * point past the end of a shorter list.
     */
    public void setSubjectsAndVip(List<HomeDataEntity.subject> list, boolean isVip) {
        this.isVip = isVip;
        this.subjects = list;
        LogUtil.LogD("导航栏", "isVip==" + isVip);
        notifyDataSetChanged();
    }

    public void setMenuListener(HomeNavigationView.HomeMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        // Every row's tag is set in onBindViewHolder before its click listener, so the cast finds
        // an Integer.
        int position = (int) v.getTag();
        if (menuListener != null) {
            menuListener.onMenu(subjects.get(position));
        }
    }

    /**
     * Each holder sizes its views once at creation from resolutionUtil, so every row has the same
     * layout whatever it later binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_img)
        ImageLoadView menuImg;
        @BindView(R.id.menu_name)
        TextView menuName;
        @BindView(R.id.menu_label)
        LabelTypeImageView menuLabel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //图片宽高
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) menuImg.getLayoutParams();
            // Width and height both use menuImgSize, the same value passed to the image loader, so
            // the view matches the loaded image.
            imgParams.width = imgParams.height = menuImgSize;

            //文字的尺寸
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) menuName.getLayoutParams();
            textParams.topMargin = resolutionUtil.px2dp2pxHeight(2.88f);
            menuName.setTextSize(resolutionUtil.px2sp2px(34.56f));

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) menuLabel.getLayoutParams();
            labelParams.width = resolutionUtil.px2dp2pxWidth(77.76f);
            labelParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
            labelParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            labelParams.leftMargin = resolutionUtil.px2dp2pxWidth(74.88f);
        }
    }

}
