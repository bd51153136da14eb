/*
 * Fills one recommendation row from a film: the cover image, name, description, optional score and
 * tag badges, and a click action. A click posts a DownloadResultEvent with the film id on the
 * default EventBus when the network is connected; otherwise it shows a short error toast.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder.sub.rcmd;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.DownloadResultEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmV5VO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.FilmDetailRcmdItemBinding;

/**
 * 推荐列表项
 */
public class FilmRcmdViewHolder extends BindingViewHolder<FilmDetailRcmdItemBinding> {

    public FilmRcmdViewHolder(ViewGroup parent) {
        super(FilmDetailRcmdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));


    }

    public void bindData(final AppRcmdFilmV5VO film) {

        // The cover is loaded in a posted runnable so the view has been laid out first; before
        // layout, getWidth and getHeight would return zero.
        binding.dramaCover.post(new Runnable() {
            @Override
            public void run() {
                binding.dramaCover.setCommonCornersImg(
                        itemView.getContext(),
                        film.getCoverUrl(),
                        itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_14dp),
                        binding.dramaCover.getWidth(), binding.dramaCover.getHeight());
            }
        });

        binding.title.setText(film.getCnName());
        binding.subtitle.setText(film.getDescp());

        // Visibility is set in both branches because a recycled holder may still show a previous
        // film's badge; a null or empty score hides it.
        if (TextUtils.isEmpty(film.getEvgScore())) {
            binding.evgTag.setVisibility(View.GONE);
        } else {
            binding.evgTag.setVisibility(View.VISIBLE);
            binding.evgTag.setText(film.getEvgScore());
        }

        if (TextUtils.isEmpty(film.getTags())) {
            binding.labelImage.setVisibility(View.GONE);
        } else {
            binding.labelImage.setVisibility(View.VISIBLE);
            binding.labelImage.setText(film.getTags());
        }


        // Each bind replaces the previous listener, so a click always refers to the film bound
        // last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    EventBus.getDefault().post(new DownloadResultEvent(1, film.getId()));
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), v.getContext().getString(R.string.net_error_toast_tip_text));
                }
            }
        });
    }
}
