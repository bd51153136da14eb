/*
 * Shows a titled list of recommended films with a see-all control, hiding the whole content group
 * when there are none. The constructor picks item spacing by the isTablet resource and attaches
 * one FilmRcmdAdapter for the holder's lifetime. bindData fills that adapter from a
 * RecommendEntity. The see-all tap checks the network first and only then posts a
 * DownloadResultEvent with the recommendation's level.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.DownloadResultEvent;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.sub.rcmd.FilmRcmdAdapter;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.RecommendEntity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmV5VO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.binding.FilmDetailRecommendsBinding;

public class RcmdFilmHolder extends BaseFilmHolder<FilmDetailRecommendsBinding> {

    /**
     * Kept for the holder's lifetime; each bind swaps its films.
     */
    private final FilmRcmdAdapter rcmdAdapter;

    public RcmdFilmHolder(ViewGroup parent) {
        super(FilmDetailRecommendsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Tablets get 6dp on each side and no bottom gap, while phones get 8dp on each side plus
        // 24dp below each item. Decorations are added once here so their offsets are not stacked
        // on rebinding.
        if (itemView.getContext().getResources().getBoolean(R.bool.isTablet)) {
            binding.rcmdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = itemView.getResources().getDimensionPixelSize(R.dimen.sw_6dp);
                    outRect.right = itemView.getResources().getDimensionPixelSize(R.dimen.sw_6dp);
                }
            });
        } else {
            binding.rcmdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = itemView.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                    outRect.right = itemView.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                    outRect.bottom = itemView.getResources().getDimensionPixelSize(R.dimen.sw_24dp);
                }
            });
        }
        rcmdAdapter = new FilmRcmdAdapter();
        binding.rcmdList.setAdapter(rcmdAdapter);
    }

    @Override
    public void bindData(FilmEntity entity) {
        if (entity instanceof RecommendEntity) {
            binding.getRoot().setExposureBindData(entity);
            RecommendEntity recommend = (RecommendEntity) entity;
            List<AppRcmdFilmV5VO> list = recommend.getList();
            // A null or empty list hides the content group but leaves the adapter's old films and
            // the title as they were.
            if (list != null && !list.isEmpty()) {
                binding.contentGroup.setVisibility(View.VISIBLE);
                binding.rcmdTitle.setText(recommend.getTitle());
                rcmdAdapter.setFilms(list);
                // The listener is replaced on each bind and captures this bind's entity, so the
                // level posted is the current one.
                binding.toAllClickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Offline, only a short toast with the network error text is shown and no
                        // event is posted.
                        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                                    view.getContext().getString(R.string.net_error_toast_tip_text));
                            return;
                        }
                        // Index 0 plus the recommendation's level are the event's arguments.
                        EventBus.getDefault().post(new DownloadResultEvent(0, recommend.getLevel()));
                    }
                });
            } else {
                binding.contentGroup.setVisibility(View.GONE);
            }
        }
    }
}
