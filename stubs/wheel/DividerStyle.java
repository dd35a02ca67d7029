// Stand-in for the time picker's DividerStyle (the picker library is not served).
package wheel;

public enum DividerStyle {
    FILL, WRAP
}
