package listener;

/**
 * Holds the records screen, the punch record and its row position for PunchDialog.
 */
public class PunchRecordHolder implements PunchCompleteListener {
    public final Object activity;
    public final Object bean;
    public final int position;

    public PunchRecordHolder(Object activity, Object bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }
}
