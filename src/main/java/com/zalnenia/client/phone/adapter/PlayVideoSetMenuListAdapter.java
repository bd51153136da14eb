/*
 * Lists PlaySetMenu entries as icon-and-label rows in a RecyclerView for the video setting menu,
 * with the adapter itself acting as the click listener for each row. Binding writes the icon,
 * name, colour and position tag. A tap reads the tag back and forwards the position and the
 * entry's type to the registered OnMenuSelectListener. It uses the same row layout as
 * PlaySetMenuListAdapter but with different sizing and colours, and it does not dim icons by type.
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

public class PlayVideoSetMenuListAdapter extends RecyclerView.Adapter<PlayVideoSetMenuListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * The caller's list is held directly, so this adapter sees edits the caller makes to it. A
     * null list shows no rows.
     */
    private List<PlaySetMenu> menus;

    public interface OnMenuSelectListener {
        void onSelect(int position, int type);
    }

    private OnMenuSelectListener menuListener;

    public void setOnMenuListener(OnMenuSelectListener listener) {
        this.menuListener = listener;
    }

    private final ResolutionUtil resolutionUtil;

    public PlayVideoSetMenuListAdapter(Context mContext, List<PlaySetMenu> list) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        this.menus = list;
    }


    @Override
    public void onBindViewHolder(@NonNull PlayVideoSetMenuListAdapter.ViewHolder viewHolder, int position) {
        PlaySetMenu playSetMenu = menus.get(position);
        viewHolder.menuImg.setImageResource(playSetMenu.imgResId);
        viewHolder.menuName.setText(playSetMenu.name);
        // Enabled entries are drawn in the darker colour and disabled ones in light grey. Disabled
        // entries still receive the click listener, so the listener must check enable itself if it
        // needs to.
        viewHolder.menuName.setTextColor(Color.parseColor(playSetMenu.enable ? "#494446" : "#d5d5d5"));
        // The tag carries the bound position so the shared onClick can find the entry.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);

    }

    @NonNull
    @Override
    public PlayVideoSetMenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.play_set_menu_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menus == null ? 0 : menus.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set at bind time. menus.get uses it directly, so the
        // list must not have shrunk since the row was last bound.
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
            // The icon side is scaled from screen width here, unlike the height-based sizing in
            // PlaySetMenuListAdapter. Its small bottom margin is height-based.
            params.width = params.height = resolutionUtil.px2dp2pxWidth(115.200005f);
            params.bottomMargin = resolutionUtil.px2dp2pxHeight(8.64f);

            menuName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
