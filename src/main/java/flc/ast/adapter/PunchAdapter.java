package flc.ast.adapter;

import app.ui.adapter.ItemViewProvider;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * List adapter for PunchBean rows: it registers an empty-state provider and then an
 * ItemViewProvider built with index 3.
 */
public class PunchAdapter extends StkProviderMultiAdapter<PunchBean> {
    public PunchAdapter() {
        addItemProvider(new StkEmptyProvider(88));
        addItemProvider(new ItemViewProvider(3));
    }
}
