package listener;

/**
 * Told the level picked in LevelDialog: 1 to 4, or 0 when none was tapped.
 */
public interface LevelSelectListener {
    /** Display texts of levels 1 to 4. */
    String[] LEVELS = {"无优先级", "低优先级", "中优先级", "高优先级"};

    void onLevelSelected(int level);
}
