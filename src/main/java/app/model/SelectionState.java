package app.model;

/**
 * Pairs a fixed brush color (a packed ARGB int) with a checked flag that can change.
 */
public final class SelectionState {
    public final int color;
    public boolean checked;

    public SelectionState(int color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }
}
