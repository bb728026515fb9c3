package lib.menu;

/**
 * Receives the index of the option picked from a list of options.
 */
public interface OnOptionSelectedListener {
    /**
     * position is the zero-based index of the chosen item in the list.
     */
    void onOptionSelected(int position);
}
