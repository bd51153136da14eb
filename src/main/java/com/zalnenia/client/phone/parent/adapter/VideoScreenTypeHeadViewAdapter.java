/*
 * Lists filter rows, each holding a horizontal inner list driven by its own
 * VideoScreenTypeHeadItemAdapter. A full bind builds a fresh inner adapter from the row's
 * ScreenEntity, using getList for the items and getLocation for the starting selection. Payload
 * binds instead update the inner adapter already attached to that holder. An inner tap sets the
 * inner selection, scrolls to it after a delay and reports the ScreenEntity, condition, row
 * position and index to OnScreenItemClickListener. The ActionCallback is handed to each inner
 * adapter during a full bind.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.parent.callback.ActionCallback;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.ItemClickCallback;

public class VideoScreenTypeHeadViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;

    private List<ScreenEntity> screenEntities;

    private final ResolutionUtil resolutionUtil;

    private ActionCallback headChildClickListener;

    private OnScreenItemClickListener itemClickListener;

    /**
     * Starts with no rows; getItemCount returns 0 until setData or setDataAndRefresh supplies a
     * list.
     */
    public VideoScreenTypeHeadViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public VideoScreenTypeHeadViewAdapter(Context context, List<ScreenEntity> data) {
        this.context = context;
        this.screenEntities = data;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return screenEntities != null ? screenEntities.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Each payload is applied in order, and each must be an Integer or the cast throws. Payloads
        // 101 and 102 reload the inner list and location from the entity. Any other value is taken
        // as a selected index, so indexes 101 and 102 cannot be sent this way. Example: payload 3
        // selects and scrolls to inner item 3.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object item : payloads) {
                int payload = (int) item;
                saveLog("---payload: " + payload);
                if (payload == 101) {
                    bindScreenHolder(holder, position);
                } else if (payload == 102) {
                    bindScreenHolder(holder, position);
                } else {
                    updateSelectedIndex(holder, payload);
                }
            }
        }
    }

    /**
     * Does nothing for a null entity or for a holder whose inner adapter was never created by a
     * full bind. Otherwise it replaces the inner list and the selection from the entity.
     */
    private void bindScreenHolder(RecyclerView.ViewHolder holder, int position) {
        final ScreenEntity screen = screenEntities.get(position);
        if (screen == null) {
            return;
        }
        if (holder instanceof ScreenHeadViewHolder) {
            final ScreenHeadViewHolder headHolder = (ScreenHeadViewHolder) holder;
            if (headHolder.gridAdapter != null) {
                headHolder.gridAdapter.setData(screen.getLocation(),screen.getList());
            }
        }
    }

    private void updateSelectedIndex(RecyclerView.ViewHolder holder, int selectedIndex) {
        if (holder instanceof ScreenHeadViewHolder) {
            ScreenHeadViewHolder headHolder = (ScreenHeadViewHolder) holder;
            if (headHolder.gridAdapter != null) {
                headHolder.gridAdapter.setSelectedIndex(selectedIndex);
                // Unlike tap handling, this scroll runs at once, with a new empty
                // RecyclerView.State each time.
                headHolder.layoutManager.smoothScrollToPosition(headHolder.recyclerView, new RecyclerView.State() , selectedIndex);
            }
        }
    }

    /**
     * Asks for a partial rebind of one row; the payload is read by the payload-aware
     * onBindViewHolder.
     */
    public void notifyPayloadChanged(int position, int payload) {
        notifyItemChanged(position, payload);
    }

    /**
     * Swaps the whole list but rebinds only the given row, so other visible rows keep what they
     * last showed until they are rebound.
     */
    public void setDataAndRefresh(List<ScreenEntity> screenEntities, int position, int payload) {
        this.screenEntities = screenEntities;
        notifyItemChanged(position, payload);
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reached only when getItemCount was positive, so screenEntities is non-null here. A null
        // entry leaves the holder showing whatever it held before.
        final ScreenEntity screen = screenEntities.get(position);
        if (screen == null) {
            return;
        }
        if (holder instanceof ScreenHeadViewHolder) {
            final ScreenHeadViewHolder headHolder = (ScreenHeadViewHolder) holder;
            // A new inner adapter is made on each full bind, with this row's position as
            // parentPosition and getLocation as the selected index.
            headHolder.gridAdapter = new VideoScreenTypeHeadItemAdapter(context, screen.getList(), position, screen.getLocation(), new ItemClickCallback<Conditions>() {
                @Override
                public void onItemClick(Conditions conditions, int parentPosition, final int selectedIndex) {
                    // The highlight moves before the outer listener is called, and the centring
                    // scroll follows 500 ms later.
                    headHolder.gridAdapter.setSelectedIndex(selectedIndex);
                    headHolder.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headHolder.layoutManager.smoothScrollToPosition(headHolder.recyclerView, new RecyclerView.State(), selectedIndex);
                        }
                    }, 500);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(screen, conditions, parentPosition, selectedIndex);
                    }
                }
            });
            // The callback is read at this moment, so setOnHeadChildClickListener affects only
            // rows bound after it is called.
            headHolder.gridAdapter.setOnHeadChildClickListener(headChildClickListener);

            headHolder.recyclerView.setAdapter(headHolder.gridAdapter);
            // Only a starting selection beyond index 2 is scrolled to. For example, location 5
            // scrolls to item 5 after 500 ms, while location 2 triggers no scroll.
            if (screen.getLocation() > 2) {
                saveLog("----getLocation---"+screen.getLocation());
                headHolder.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headHolder.layoutManager.smoothScrollToPosition(headHolder.recyclerView, new RecyclerView.State(), screen.getLocation());
                    }
                }, 500);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_screen_type_head, null);
        return new ScreenHeadViewHolder(view);
    }

    /**
     * Replaces all rows and triggers full binds, so every visible row gets a new inner adapter.
     */
    public void setData(List<ScreenEntity> list) {
        screenEntities = list;
        notifyDataSetChanged();
    }

    public void setOnHeadChildClickListener(ActionCallback listener) {
        this.headChildClickListener = listener;
    }

    public void setOnItemClickListener(OnScreenItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Each row gets its own horizontal CenterLayoutManager that refuses vertical scrolling. Its
     * item decoration is added once here, so rebinding the holder does not stack decorations.
     */
    class ScreenHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvList)
        RecyclerView recyclerView;
        private CenterLayoutManager layoutManager;
        private VideoScreenTypeHeadItemAdapter gridAdapter;

        ScreenHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            this.recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

            recyclerView.setFocusable(false);
            recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp), 0, context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp)));
        }
    }

    /**
     * parentPosition is the row's position at its last full bind, and selectedIndex is the tapped
     * inner position.
     */
    public interface OnScreenItemClickListener {
        void onItemClick(ScreenEntity screen, Conditions condition, int parentPosition, int selectedIndex);
    }

}
