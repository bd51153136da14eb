/*
 * Binds DubIPDetailActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back area and on the season button to its onViewClicked. The constructor looks up
 * each view by id and assigns it directly into the activity's fields. Unbind reverses this by
 * nulling those fields and removing the two click listeners, and it may run only once.
 */
package com.zalnenia.client.phone.dub.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DubIPDetailActivity_ViewBinding implements Unbinder {
  private DubIPDetailActivity target;

  private View lineaBackClick;

  private View topSeasonButtonClick;

  @UiThread
  public DubIPDetailActivity_ViewBinding(DubIPDetailActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubIPDetailActivity_ViewBinding(final DubIPDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    // The clickable views are kept in fields so that unbind can detach their listeners later.
    lineaBackClick = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap on
    // back or on the season button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topSeasonButton, "field 'topSeasonButton' and method 'onViewClicked'");
    target.topSeasonButton = Utils.castView(view, R.id.topSeasonButton, "field 'topSeasonButton'", CardView.class);
    topSeasonButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ipImg = Utils.findRequiredViewAsType(source, R.id.ipImg, "field 'ipImg'", ImageLoadView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", AppCompatTextView.class);
    target.seasonNewTag = Utils.findRequiredViewAsType(source, R.id.seasonNewTag, "field 'seasonNewTag'", AppCompatTextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", AppCompatImageView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", AppCompatImageView.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rvMovieList, "field 'rvMovieList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubIPDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.title = null;
    target.topSeasonButton = null;
    target.ipImg = null;
    target.seasonName = null;
    target.seasonNewTag = null;
    target.arrowImg = null;
    target.bottomView = null;
    target.rvMovieList = null;

    lineaBackClick.setOnClickListener(null);
    lineaBackClick = null;
    topSeasonButtonClick.setOnClickListener(null);
    topSeasonButtonClick = null;
  }
}
