package unnamed;

/**
 * Interface for an object that handles events caused by switching from one <tt>Title</tt> to another.
 *
 */
public interface TitleListener {
	/**
	 * doInitial leads to initialize, handleOnTitle to onTitleChange; n is the title number.
	 */
	public void onTitleChange(int n);

	public void initialize(int n);
}
