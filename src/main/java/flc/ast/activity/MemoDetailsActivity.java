/*
 * Lists every stored memo, loaded through the DAO's loadMemos, and opens MemoEditActivity in edit
 * mode when one is tapped. After the edit screen returns RESULT_OK for request 100, the whole list
 * is loaded again, whether the memo was saved or deleted.
 */
package flc.ast.activity;

import database.MemoDao;
import database.RecordDao;

import common.AppDatabaseHolder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoDetailsBinding;

import java.util.ArrayList;

public class MemoDetailsActivity extends BaseAc<ActivityMemoDetailsBinding> {

    private MemoDao mMemoDao;
    private MemoAdapter mMemoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_memo_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mMemoDao = AppDatabaseHolder.getInstance().database.getMemoDao();
        mDataBinding.imageView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMemoAdapter = new MemoAdapter();
        // Mode 2 here versus 1 in MemoActivity.
        mMemoAdapter.mode = 2;
        mDataBinding.recyclerView.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        ArrayList<MemoBean> allData = ((RecordDao) mMemoDao).loadMemos();
        // An empty table hides the list; the adapter is left unchanged.
        if (allData.size() == 0) {
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mMemoAdapter.setNewInstance(allData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The has_delete extra is not read here; both a save and a delete just trigger a full
        // reload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            ArrayList<MemoBean> allData = ((RecordDao) mMemoDao).loadMemos();
            if (allData.size() == 0) {
                mDataBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                mMemoAdapter.setNewInstance(allData);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view is handled; other clicks are ignored because the base onClick is not
        // called.
        if (view.getId() == R.id.iv_memo_details_back) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A null date with a non-null bean tells the edit screen to edit that bean, which is the
        // same object held by this adapter.
        MemoEditActivity.memoEditDate = null;
        MemoEditActivity.currentMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, MemoEditActivity.class), 100);
    }
}
