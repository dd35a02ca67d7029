package flc.ast.adapter;

import app.ui.adapter.MemoItemProvider;

import flc.ast.bean.MemoBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Memo list whose item provider receives this adapter itself, unlike the others.
 */
public class MemoAdapter extends StkProviderMultiAdapter<MemoBean> {
    /** 1 on a day's list, where rows show only the time; 2 on the list of all memos. */
    public int mode;

    public MemoAdapter() {
        addItemProvider(new StkEmptyProvider(89));
        addItemProvider(new MemoItemProvider(this, 0));
    }
}
