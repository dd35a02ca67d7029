package listener;

/**
 * Marks the listener that PunchDialog reports a confirmed punch to.
 */
public interface PunchCompleteListener {
}
