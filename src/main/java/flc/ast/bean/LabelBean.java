package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One label of the label dialog, with its selected flag.
 */
public class LabelBean extends SelBean {
    private final String labelString;

    public LabelBean(String labelString) {
        this.labelString = labelString;
    }

    public String getLabelString() {
        return labelString;
    }
}
