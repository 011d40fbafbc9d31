package unnamed;

/**
 * Told by Clock2 when a title starts, with the title number.
 */
public interface Screen {

	public void onTitleChange(int n);
}
