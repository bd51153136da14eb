/*
 * Lists subtitle menu choices as text rows and marks the row whose type matches the subtitle type
 * stored in SubtitlePrefs. The stored type is read on every bind and never written here. So the
 * marked row changes only after that preference changes and the rows are bound again. Tapping an
 * unmarked row either shows a toast and asks the listener to dismiss, or saves a feedback line and
 * passes the menu to the listener. Tapping the marked row does nothing.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.jallevel.SubtitleMenu;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class EnSubtitleMenuListAdapter extends RecyclerView.Adapter<EnSubtitleMenuListAdapter.EnSubtitleMenuItemViewHolder> {
    /**
     * Callbacks to the host: onSubtitleMenuClick carries the chosen menu, and onJustNeedDismiss is
     * sent when a switch is refused.
     */
    public interface OnSubtitleMenuListener {
        void onSubtitleMenuClick(SubtitleMenu menu);
        void onJustNeedDismiss();
    }

    private final Context context;
    private List<SubtitleMenu> subtitleMenus;
    private final LayoutInflater inflater;
    private OnSubtitleMenuListener listener;
    private final ResolutionUtil resolutionUtil ;


    public EnSubtitleMenuListAdapter(Context context, List<SubtitleMenu> subtitleMenus, OnSubtitleMenuListener listener) {
        this.subtitleMenus = subtitleMenus;
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final EnSubtitleMenuItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final SubtitleMenu menu = subtitleMenus.get(position);
        if (menu == null) {
            return;
        }
        int type = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        holder.tvMenu.setText(menu.getName());
        if (type == menu.getType()) {
            holder.tvMenu.setSelected(true);
            ColorStateList csl = ContextCompat.getColorStateList(context, R.color.subtitle_menue_tv_selector);
            holder.tvMenu.setTextColor(csl);

        } else {
            // Unmarked rows get a fixed dim color when a logged-in user cannot switch subtitles.
            // Otherwise they use the same color selector as the marked row.
            if (UserConfigHelper.isLoggedIn() && (!UserConfigHelper.canSwitchSubtitle())) {
                holder.tvMenu.setTextColor(ContextCompat.getColor(context, R.color.color_494446_30));
            } else {
                ColorStateList csl = ContextCompat.getColorStateList(context, R.color.subtitle_menue_tv_selector);
                holder.tvMenu.setTextColor(csl);
            }

            holder.tvMenu.setSelected(false);
        }

        holder.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag set during bind marks the current type, so tapping that row
                // sends nothing.
                if (!holder.tvMenu.isSelected()) {
                    // For a VIP user who cannot switch, the tap ends here after the toast and the
                    // dismiss request. No feedback line is saved and no menu callback is sent.
                    if (UserConfigHelper.isVip() && (!UserConfigHelper.canSwitchSubtitle())) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "您已关闭字幕切换功能");
                        if (listener != null) {
                            listener.onJustNeedDismiss();
                        }
                        return;
                    }

                    // The feedback line is saved before the listener runs, so it is kept even if
                    // the listener throws.
                    saveFeedback("en_step1_切换type==" + menu.getType() + "===name==" + menu.getName());
                    if (listener != null) {
                        listener.onSubtitleMenuClick(menu);
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public EnSubtitleMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_en_subtitle_nenue_list, parent, false);
        return new EnSubtitleMenuItemViewHolder(view);
    }

    protected void saveFeedback(String feedBackContent) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedBackContent);
    }

    @Override
    public int getItemCount() {
        // This is zero for a null list, so bind is never asked to read from it.
        return subtitleMenus == null ? 0 : subtitleMenus.size();
    }

    class EnSubtitleMenuItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu)
        TextView tvMenu;

        EnSubtitleMenuItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires tv_menu's parent in the row layout to be a RelativeLayout. Any
            // other parent type would throw ClassCastException here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMenu.getLayoutParams();
            // Width, height, bottom margin and text size are scaled from fixed design values
            // through ResolutionUtil. This happens once per holder, so bind never has to resize
            // the row.
            params.width = resolutionUtil.px2dp2pxWidth(288f);
            params.height = resolutionUtil.px2dp2pxHeight(115.2f);
            params.bottomMargin = resolutionUtil.px2dp2pxHeight(69f);
            tvMenu.setTextSize(resolutionUtil.px2sp2px(48.96f));
        }
    }
}
