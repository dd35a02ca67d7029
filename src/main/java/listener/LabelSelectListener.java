package listener;

/**
 * Marks the listener that LabelDialog hands the picked label to.
 */
public interface LabelSelectListener {
}
