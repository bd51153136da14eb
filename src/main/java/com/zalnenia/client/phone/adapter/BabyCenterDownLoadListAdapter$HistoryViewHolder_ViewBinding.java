/*
 * Binds the views of one list row's layout into the fields of a HistoryViewHolder and later
 * releases them. The constructor looks up each view by id inside the row's root view and casts it
 * to that field's type. unbind drops the stored target and nulls every field, so it can succeed
 * only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BabyCenterDownLoadListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder whose fields get filled; unbind sets it to null, which is how a repeated unbind is
    * detected.
    */
   private BabyCenterDownLoadListAdapter.HistoryViewHolder target;

   /**
    * Each lookup is required: Utils.findRequiredViewAsType throws if source has no view with that
    * id or the view has another type, and puts the quoted field name in the message.
    */
   @UiThread
   public BabyCenterDownLoadListAdapter$HistoryViewHolder_ViewBinding(BabyCenterDownLoadListAdapter.HistoryViewHolder target, View source) {
      this.target = target;
      target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
      target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
      target.movieTagImg = Utils.findRequiredViewAsType(source, R.id.movie_tag_img, "field 'movieTagImg'", TextView.class);
      target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
      target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
      target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
      target.collectLikeLayout = Utils.findRequiredViewAsType(source, R.id.collect_like_layout, "field 'collectLikeLayout'", LinearLayout.class);
      target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", ImageView.class);
      target.audioLikeNumText = Utils.findRequiredViewAsType(source, R.id.audio_like_num_text, "field 'audioLikeNumText'", TextView.class);
      target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
   }

   /**
    * Second and later calls throw instead of clearing anything again.
    */
   @Override
   @CallSuper
   public void unbind() {
      // Copied to a local so the holder's fields can still be cleared after the field itself is
      // nulled below.
      BabyCenterDownLoadListAdapter.HistoryViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.itemImage = null;
         target.checkBox = null;
         target.movieTagImg = null;
         target.cardView = null;
         target.itemTitle = null;
         target.numText = null;
         target.collectLikeLayout = null;
         target.myCollect = null;
         target.audioLikeNumText = null;
         target.lottie = null;
      }
   }
}
