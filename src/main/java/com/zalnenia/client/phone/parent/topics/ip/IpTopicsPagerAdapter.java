/*
 * Supplies the pages of a ViewPager2 from two parallel lists: the title at a position decides
 * which fragment class that page gets, and the Bundle at the same index becomes its arguments.
 * Item ids are plain positions, so getItemId and containsItem together let the state adapter match
 * saved fragments back to pages by index.
 */
package com.zalnenia.client.phone.parent.topics.ip;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.client.phone.parent.topics.ip.detail.IpDetailFragment;
import com.zalnenia.client.phone.parent.topics.ip.pdf.PdfFragment;
import com.zalnenia.client.phone.parent.topics.ip.products.ProductsFragment;

import java.util.List;

public class IpTopicsPagerAdapter extends FragmentStateAdapter {

  private final List<String> titles;
  private final List<Bundle> argsList;

  public IpTopicsPagerAdapter(
      FragmentActivity fragmentActivity, List<String> titles, List<Bundle> argsList) {
    super(fragmentActivity);
    this.titles = titles;
    this.argsList = argsList;
  }

  @Override
  public boolean containsItem(long itemId) {
    // An id is valid only when it is a position inside the current titles list. For example, with
    // three titles the valid ids are 0 to 2.
    return titles != null && !titles.isEmpty() && itemId >= 0 && itemId < titles.size();
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    // titles and argsList are read at the same index, so argsList needs at least as many entries
    // as titles. A title matching neither fixed string, including null, falls through to
    // PdfFragment.
    if (TextUtils.equals("动画简介", titles.get(position))) {
      return IpDetailFragment.newInstance(argsList.get(position));
    } else if (TextUtils.equals("周边商品", titles.get(position))) {
      return ProductsFragment.newInstance(argsList.get(position));
    } else {
      return PdfFragment.newInstance(argsList.get(position));
    }
  }

  @Override
  public int getItemCount() {
    return titles == null ? 0 : titles.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
