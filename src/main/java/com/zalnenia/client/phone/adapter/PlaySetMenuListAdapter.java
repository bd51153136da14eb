/*
 * Shows a fixed list of PlaySetMenu entries as icon-and-label rows in a RecyclerView and reports
 * taps to one listener. onCreateViewHolder inflates a row whose holder sizes the icon and text
 * through ResolutionUtil. onBindViewHolder fills the row from the entry at that position. The
 * adapter is also the click handler for every row: binding stores the row's position as the view
 * tag, and onClick reads it back to pass the position and the entry's type to
 * OnMenuSelectListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.PlaySetMenu;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlaySetMenuListAdapter extends RecyclerView.Adapter<PlaySetMenuListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference, not copied. Changes the caller makes to it show only after
     * the usual notify calls.
     */
    private Context context;
    private final LayoutInflater inflater;
    private List<PlaySetMenu> menus;

    public interface OnMenuSelectListener {
        void onSelect(int position, int type);
    }

    private OnMenuSelectListener menuListener;

    public void setOnMenuListener(OnMenuSelectListener listener) {
        this.menuListener = listener;
    }

    private final ResolutionUtil resolutionUtil;

    public PlaySetMenuListAdapter(Context mContext, List<PlaySetMenu> list) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
        // The scaler comes from the application context, not the adapter's context, so every
        // adapter shares the same screen-based conversions.
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        this.menus = list;
    }


    @Override
    public void onBindViewHolder(@NonNull PlaySetMenuListAdapter.ViewHolder viewHolder, int position) {
        PlaySetMenu playSetMenu = menus.get(position);
        // An entry of type 4 has its icon dimmed to 30% opacity. Every other type resets the
        // opacity to full, which matters because recycled rows keep their last alpha.
        if (playSetMenu.type == 4) {
            viewHolder.menuImg.setAlpha(0.3f);

        } else {
            viewHolder.menuImg.setAlpha(1.0f);
        }
        viewHolder.menuImg.setImageResource(playSetMenu.imgResId);
        viewHolder.menuName.setText(playSetMenu.name);
        // Enabled entries get the darker grey text and disabled ones the light grey.
        viewHolder.menuName.setTextColor(Color.parseColor(playSetMenu.enable ? "#666666" : "#d5d5d5"));
        // An entry whose name equals this fixed label always gets the darker grey, even when it is
        // disabled. This must run after the enable-based colour so that it overrides it.
        if(playSetMenu.name.equals("已下载")){
            viewHolder.menuName.setTextColor(Color.parseColor("#666666"));
        }
        // The adapter position is stored as the tag so the single shared onClick can tell which
        // row was tapped. A recycled row gets a new tag each time it is bound.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);

    }

    @NonNull
    @Override
    public PlaySetMenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.play_set_menu_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is supplied.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is always an Integer set in onBindViewHolder, so unboxing it here is valid. The
        // type is looked up from the current list at this position.
        int position = (int) v.getTag();
        if (menuListener != null) {
            menuListener.onSelect(position, menus.get(position).type);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_name)
        TextView menuName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuImg.getLayoutParams();
            // The icon is square, with both sides scaled from the same height-based value. Its
            // bottom margin is scaled the same way. The cast assumes the icon's parent in the row
            // layout is a LinearLayout.
            params.width = params.height = resolutionUtil.px2dp2pxHeight(112.32f);
            params.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);

            // The label size goes through the scaled-pixel conversion and is handed to
            // setTextSize, which treats the number as sp.
            menuName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
