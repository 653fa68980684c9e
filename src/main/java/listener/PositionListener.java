package listener;

/**
 * Told which menu entry was picked.
 */
public interface PositionListener {
    void onPositionSelected(int index);
}
