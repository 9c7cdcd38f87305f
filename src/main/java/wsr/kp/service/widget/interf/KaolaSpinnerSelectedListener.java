package wsr.kp.service.widget.interf;

/**
 * Reports a spinner selection with both the item's index and its display text.
 */
public interface KaolaSpinnerSelectedListener {
    /**
     * 在选中某个选项时触发。
     *
     * @param position 被选中项目的位置。
     * @param item     被选中项的文本。
     */
    public void onItemSelected(int position, String item);
}
