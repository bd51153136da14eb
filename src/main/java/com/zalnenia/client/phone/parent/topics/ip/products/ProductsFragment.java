/*
 * Shows the products linked to an IP in a list, using an item id string taken from the fragment
 * arguments. onCreate gets the view model, reads "itemIds" and registers with EventBus, and
 * onDestroy unregisters. initViews sets up the adapter, item spacing, the load-state and product
 * observers and the retry button. initData asks the view model to load the products. Product
 * clicks arrive as IdEvent on the main thread and open a mall detail page through ARouter.
 */
package com.zalnenia.client.phone.parent.topics.ip.products;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.event.IdEvent;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.parent.topics.ip.products.adapter.ProductAdapter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.topics.ProductVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.IpProductsBinding;

public class ProductsFragment extends ParentVipBaseFragment<IpProductsBinding> {
    private ProductViewModel viewModel;
    private ProductAdapter adapter;
    private String itemIds;

    @Override
    protected void initData() {
        // itemIds is null if the fragment was created without arguments.
        this.viewModel.loadProducts(this.itemIds,this);
    }

    @Override
    protected void initViews() {
        this.adapter = new ProductAdapter();
        binding.ipProductsList.setAdapter(adapter);
        // Items of view type 0 get 4dp left, right and bottom spacing, and every other type gets
        // 8dp on the sides and 10dp at the bottom.
        binding.ipProductsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                if (type == 0) {
                    outRect.left = outRect.right = getDimenPX(R.dimen.sw_4dp);
                    outRect.bottom = getDimenPX(R.dimen.sw_4dp);
                } else {
                    outRect.left = outRect.right = getDimenPX(R.dimen.sw_8dp);
                    outRect.bottom = getDimenPX(R.dimen.sw_10dp);
                }
            }
        });
        // State values other than 0, 1 or 2 leave the screen unchanged.
        this.viewModel.getLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // 0: 加载成功, 1: 加载中, 2: 加载失败
                switch (state) {
                    case 0:
                        loadingDialogHide();
                        hideEmptyView();
                        break;
                    case 1:
                        loadingDialogShow();
                        hideEmptyView();
                        break;
                    case 2:
                        loadingDialogHide();
                        showErrorView();
                        break;
                }
            }
        });

        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Retry runs the same load again with the same itemIds.
                initData();
            }
        });
        this.viewModel.getProducts2().observe(this, new Observer<List<ProductVO>>() {
            @Override
            public void onChanged(List<ProductVO> productVOS) {
                // The adapter gets the whole list again on every emission.
                adapter.setData(productVOS);
            }
        });
    }

    private void hideEmptyView() {
        binding.emptyView.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(IdEvent event) {
        // Every registered instance receives the event, so only the resumed fragment acts on it.
        if (!isResumed()) {
            return;
        }
        // When this check returns true, no navigation happens.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        // The URL is the mall detail base, followed by the product id and then "&from_page=app".
        String url = AppUrls.mallGoodsDetailUrl + event.getId() + "&from_page=app";
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).navigation();
        ((IPTopicsActivity) getActivity()).trackButtonClickWithProduct("product", event.getId());
    }

    /**
     * The bundle should carry the item ids under "itemIds", which onCreate reads.
     */
    public static ProductsFragment newInstance(Bundle bundle) {
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.setArguments(bundle);
        return productsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each tab keeps its own ProductViewModel.
        this.viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.itemIds = arguments.getString("itemIds");
        }
        // Registering here pairs with unregistering in onDestroy, so the subscriber lives as long
        // as the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Nullable
    @Override
    public IpProductsBinding getViewBindingInflater() {
        return IpProductsBinding.inflate(getLayoutInflater());
    }

    private void showErrorView() {
        // Error type 1 with refresh enabled shows the retry control that calls initData.
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true).build();
        binding.emptyView.show(config);
    }
}
