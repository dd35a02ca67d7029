package flc.ast.adapter;

import app.ui.adapter.ItemViewProvider;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * List adapter for SelectFileBean rows: the superclass gets 4, and it adds an empty-state provider
 * and an ItemViewProvider with index 2.
 */
public class PicAdapter extends StkProviderMultiAdapter<SelectFileBean> {

    public PicAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider(93));
        addItemProvider(new ItemViewProvider(2));
    }
}
