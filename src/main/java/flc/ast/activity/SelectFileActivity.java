/*
 * Screen where the user picks pictures, videos and contacts to send, spread over three pager pages
 * under a custom tab strip. initView builds the page list and titles, and initData then wires the
 * pager and tabs and shows the selection count. mResultList holds the current picks, and the Next
 * handler turns them into Transferable entries, hands them to TransferableSendManager and opens
 * GetQrActivity. When the screen is destroyed it clears the listener list of the shared
 * ActivityListener.
 */
package flc.ast.activity;

import tab.SelectFileTabListener;
import tab.TabPagerAdapter;

import listener.ActivityListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivitySelectFileBinding;
import flc.ast.fragment.MailListFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class SelectFileActivity extends BaseAc<ActivitySelectFileBinding> {

    /**
     * Pages in tab order: pictures, videos, contacts; the tab at index i shows titles[i].
     */
    private List<Fragment> fragmentList;
    private String[] titles;
    /**
     * Current selection, created empty in initView. getResultList reads its size, so initView must
     * run before it.
     */
    public List<SelectFileBean> mResultList;

    /**
     * Static accessors that let other classes holding this activity reach the private page list
     * and titles.
     */
    public static List<Fragment> getFragmentList(SelectFileActivity activity) {
        return activity.fragmentList;
    }

    public static String[] getTitles(SelectFileActivity activity) {
        return activity.titles;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initView() {
        mResultList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The array needs at least one entry per tab, because getTabView indexes it by tab
        // position.
        titles = getResources().getStringArray(R.array.select_file_title);
        PicFragment picFragment = new PicFragment();
        VideoFragment videoFragment = new VideoFragment();
        MailListFragment mailListFragment = new MailListFragment();
        fragmentList.add(picFragment);
        fragmentList.add(videoFragment);
        fragmentList.add(mailListFragment);
        // Both clicks arrive in onClick below, which finishes on back and hands Next to the base
        // class.
        mDataBinding.ivSelectFileBack.setOnClickListener(this);
        mDataBinding.tvSelectFileNext.setOnClickListener(this);
    }

    /**
     * Builds one tab's custom view showing titles[position]; it is inflated without a parent, so
     * the layout root's own layout parameters are not applied.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_file_tab, null);
        TextView tvContent = view.findViewById(R.id.tvSelectFileTabTitle);
        tvContent.setText(titles[position]);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tbSelectFileTab.setTabMode(TabLayout.MODE_FIXED);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        // Keeps every page alive (three here), so ViewPager never destroys a page's view while the
        // user switches tabs.
        mDataBinding.vpViewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.vpViewPager.setAdapter(tabPagerAdapter);
        // Removes any existing tabs and creates one per adapter page, so custom views can only be
        // attached after this call.
        mDataBinding.tbSelectFileTab.setupWithViewPager(mDataBinding.vpViewPager);
        int tabCount = mDataBinding.tbSelectFileTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mDataBinding.tbSelectFileTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is already selected, and the listener is only added afterwards, so its underline
        // and highlight colour are set by hand here; this needs at least one tab.
        View customView = mDataBinding.tbSelectFileTab.getTabAt(0).getCustomView();
        LinearLayout areaItemTabLine = customView.findViewById(R.id.area_item_tab_line);
        TextView tvContent = customView.findViewById(R.id.tvSelectFileTabTitle);
        areaItemTabLine.setVisibility(View.VISIBLE);
        tvContent.setTextColor(Color.parseColor("#60CE99"));
        mDataBinding.tbSelectFileTab.addOnTabSelectedListener(new SelectFileTabListener(this));
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen at once; every other view goes to the base class handler.
        if (view.getId() != R.id.ivSelectFileBack) {
            super.onClick(view);
            return;
        }
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        // Next shows a toast and stops when nothing is picked. Otherwise it maps each pick to a
        // send entry, stores the list in TransferableSendManager and opens GetQrActivity.
        switch (view.getId()) {
            case R.id.tvSelectFileNext:
                if (mResultList.size() == 0) {
                    ToastUtils.showShort("请先选择要发送的图片、视频或者通讯录");
                    return;
                }
                ArrayList<Transferable> transList = new ArrayList<>();
                ArrayList<ContactInfo> contactInfos = new ArrayList<>();
                // Type 1 becomes an image FileInfo, 2 a video FileInfo and 3 a contact, and other
                // types are skipped. For picks typed [3, 1, 3], transList ends as [contact entry,
                // image], and contactInfos grows to two.
                for (SelectFileBean bean : mResultList) {
                    if (bean.getType() == 1) {
                        transList.add(new FileInfo(bean.getName(), bean.getPath(), FileType.IMAGE, bean.getSize()));
                    } else if (bean.getType() == 2) {
                        transList.add(new FileInfo(bean.getName(), bean.getPath(), FileType.VIDEO, bean.getSize()));
                    } else if (bean.getType() == 3) {
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setName(bean.getName());
                        contactInfo.setPhone(bean.getPhone());
                        contactInfos.add(contactInfo);
                        // One entry carries every picked contact: it is added with the first.
                        if (contactInfos.size() == 1) {
                            transList.add(new TfContactInfo(contactInfos));
                        }
                    }
                }
                TransferableSendManager.getInstance().setTransferables(transList);
                startActivity(GetQrActivity.class);
                break;
        }
    }

    /**
     * Sets the Next label to the selection count; for example, 2 picks fill the format string's
     * placeholder with 2. Call it again whenever mResultList changes.
     */
    public void getResultList() {
        mDataBinding.tvSelectFileNext.setText(getString(R.string.select_file_bottom_content, mResultList.size()));
    }

    @Override
    public void initData() {
        // The tabs are set up first; the label only needs mResultList, which initView created.
        initTabLayout();
        getResultList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityListener activityListener;
        // Fetches the shared ActivityListener, or creates it if none exists, under a lock on its
        // class so that two callers cannot both create one. Its listeners are then cleared because
        // this screen is gone.
        synchronized (ActivityListener.class) {
            if (ActivityListener.instance == null) {
                ActivityListener.instance = new ActivityListener(0);
            }
            activityListener = ActivityListener.instance;
        }
        activityListener.listeners.clear();
    }
}
