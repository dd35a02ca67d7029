/*
 * List adapter for LabelBean rows: it registers an empty-state provider and then an
 * ItemViewProvider built with index 0.
 */
package flc.ast.adapter;

import app.ui.adapter.ItemViewProvider;

import flc.ast.bean.LabelBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LabelAdapter extends StkProviderMultiAdapter<LabelBean> {
    public LabelAdapter() {
        addItemProvider(new StkEmptyProvider(60));
        addItemProvider(new ItemViewProvider(0));
    }
}
