package app.model;

/**
 * Pairs a fixed list position with a checked flag that can change.
 */
public final class SelectionState {
    public final int position;
    public boolean checked;

    public SelectionState(int position, boolean checked) {
        this.position = position;
        this.checked = checked;
    }
}
