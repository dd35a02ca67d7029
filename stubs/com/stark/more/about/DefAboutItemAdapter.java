// Stand-in for the stark "more" library's DefAboutItemAdapter: the about list, whose rows are
// drawn by the app's MemoItemProvider(this, 1).
package com.stark.more.about;

import app.ui.adapter.MemoItemProvider;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new MemoItemProvider(this, 1));
    }
}
