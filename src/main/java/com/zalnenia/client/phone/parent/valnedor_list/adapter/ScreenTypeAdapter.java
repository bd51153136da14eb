/*
 * Shows filter categories as rows, each row holding a horizontal list of conditions run by a
 * ScreenTypeItemAdapter. A new ScreenTypeItemAdapter is made on every full bind. Tapping a
 * condition first checks the user is logged in. If so, it marks the condition as selected, scrolls
 * it into view after 500 ms and reports it through ScreenTypeListener. refreshScreenType resets
 * the row of type 1 and posts a string payload that fills that row from getList or getListTwo, or
 * clears and hides it. setCompact and setOnHeadChildClickListener affect only holders created or
 * bound after they are called.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import app.parent.callback.ActionCallback;
import app.listener.ItemClickCallback;

/**
 * 视频筛选类别的adapter
 */
public class ScreenTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Read only in the holder constructor, so it must be set before rows are created for it to
     * take effect.
     */
    private boolean compact;
    private ActionCallback headChildListener;

    /**
     * The list is kept by reference: setData and setDataAndNotify store the caller's list itself.
     */
    private List<ScreenEntity> screenList;
    private ScreenTypeListener itemListener;

    public interface ScreenTypeListener {

        /**
         * posi is the row position handed to the item adapter, and childPosi is the index of the
         * condition within that row.
         */
        void onConditionSelected(ScreenEntity screenEntity, ConditionEntity entity, int posi, int childPosi);

        void onLoginRequired();

    }

    public ScreenTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ScreenEntity> list) {
        this.screenList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the first index whose type matches, or -1 when none does.
     */
    private static int findTypeIndex(List<ScreenEntity> list, int type) {
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getType() == type)
                return index;
        }
        return -1;
    }

    /**
     * The type argument chooses only the content; the row looked up is always the one of type 1.
     * For example, type 2 with that row at index 0 sets its location to 0 and posts
     * "changContentAudio", so row 0 shows getListTwo. A type other than 1, 2 or 3 resets the
     * location but posts nothing.
     */
    public void refreshScreenType(int type) {
        saveLog("---notifyScreenIpId--type: "+type);
        if (screenList == null || screenList.isEmpty())
            return;
        int tempIndex = findTypeIndex(screenList, 1);
        saveLog("---notifyScreenIpId--tempIndex: "+tempIndex);
        if (tempIndex < 0)
            return;
        screenList.get(tempIndex).setLocation(0);
        if (type == 1) {
            notifyItemChanged(tempIndex, "changContentVideo");
        }else if (type == 2){
            notifyItemChanged(tempIndex, "changContentAudio");
        }else if (type == 3){
            notifyItemChanged(tempIndex, "changContentFilm");
        }
    }


    public void setOnHeadChildClickListener(ActionCallback listener){
        this.headChildListener = listener;
    }


    public void setOnItemClickListener(ScreenTypeListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return screenList != null ? screenList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full bind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()){
            this.onBindViewHolder(holder, position);
        }else {
            // Payloads that are not String are skipped. Only the three strings in applyPayload have any effect.
            for (Object payload : payloads){
                if (payload instanceof String)
                    applyPayload(holder, position, (String) payload);
            }
        }
    }

    private void applyPayload(@NonNull RecyclerView.ViewHolder holder, int position, String payload){
        // A null entry at this position skips the payload.
        ScreenEntity entity = screenList.get(position);
        if (entity == null)
            return;
        switch (payload){
            case "changContentVideo":
                if (holder instanceof ScreenHeadViewHolder){
                    ScreenHeadViewHolder viewHolder = (ScreenHeadViewHolder) holder;
                    viewHolder.recyclerView.setVisibility(View.VISIBLE);
                    if (viewHolder.itemAdapter != null)
                        viewHolder.itemAdapter.setData(entity.getLocation(),entity.getList());
                }
                break;
            case "changContentAudio":
                if (holder instanceof ScreenHeadViewHolder){
                    ScreenHeadViewHolder viewHolder = (ScreenHeadViewHolder) holder;
                    viewHolder.recyclerView.setVisibility(View.VISIBLE);
                    if (viewHolder.itemAdapter != null)
                        viewHolder.itemAdapter.setData(entity.getLocation(),entity.getListTwo());
                }
                break;
            case "changContentFilm":
                if (holder instanceof ScreenHeadViewHolder){
                    ScreenHeadViewHolder viewHolder = (ScreenHeadViewHolder) holder;
                    if (viewHolder.itemAdapter != null)
                        viewHolder.itemAdapter.clearData(entity.getLocation());
                    viewHolder.recyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void notifyPayloadChanged(int index, int result) {
        // result is boxed to an Integer payload.
        notifyItemChanged(index, result);
    }

    /**
     * Replaces the whole list but notifies only row index. The other rows keep their current views
     * until they are bound again.
     */
    public void setDataAndNotify(List<ScreenEntity> screenEntityList, int index, int result) {
        this.screenList = screenEntityList;
        notifyItemChanged(index, result);
    }

    /**
     * An inner class, so that the constructor can read the adapter's context and compact.
     */
    class ScreenHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rvList)
        CustomParentPlateRecyclerView recyclerView;

        private final CenterLayoutManager layoutManager;
        private ScreenTypeItemAdapter itemAdapter;

        ScreenHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Vertical scrolling is turned off, so the row scrolls only sideways.
            layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setFocusable(false);


            // The second argument is sw_16dp only in compact mode and 0 otherwise; the first and
            // third arguments are both sw_20dp.
            recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(
                    context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                    compact ? context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp) : 0,
                    context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp)));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row's root view are not
        // applied.
        View view = inflater.inflate(R.layout.item_video_screen_type_head, null);
        return new ScreenHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ScreenEntity screen = screenList.get(position);
        if (screen == null) {
            return;
        }

        if (holder instanceof ScreenHeadViewHolder) {
            final ScreenHeadViewHolder h = (ScreenHeadViewHolder) holder;
            // Uses getList when it is not null, and otherwise getListTwo. The row position and the
            // entity's location go to the item adapter.
            h.itemAdapter = new ScreenTypeItemAdapter(context, screen.getList()!=null?screen.getList():screen.getListTwo(), position, screen.getLocation(), new ItemClickCallback<ConditionEntity>() {
                @Override
                public void onItemClick(ConditionEntity entity, int posi, int childPosi) {
                    // When the user is not logged in, the selection stays as it is and only
                    // onLoginRequired is reported.
                    if (!UserConfigHelper.isLoggedIn()){
                        if (itemListener != null)
                            itemListener.onLoginRequired();
                        return;
                    }
                    h.itemAdapter.setSelectedIndex(childPosi);
                    // The smooth scroll to the tapped condition starts 500 ms later and is given a
                    // fresh RecyclerView.State.
                    h.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            h.layoutManager.smoothScrollToPosition(h.recyclerView, new RecyclerView.State(), childPosi);
                        }
                    }, 500);

                    if (itemListener != null) {
                        itemListener.onConditionSelected(screen, entity, posi, childPosi);
                    }

                }
            });
            // The listener is copied in at bind time, so changing it later affects only rows bound
            // after the change.
            h.itemAdapter.setOnHeadChildClickListener(headChildListener);

            h.recyclerView.setAdapter(h.itemAdapter);
        }
    }


    /**
     * Has no effect on holders that already exist; nothing is redrawn.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * Appends the text to the FeedBackUtil store of the application context.
     */
    protected void saveLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

}
