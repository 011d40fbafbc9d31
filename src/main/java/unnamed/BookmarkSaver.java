/*
 * Persists every bookmark list by calling the factory's write on save.
 */
package unnamed;

public class BookmarkSaver {
	final BookmarkFactory factory;

	public void save() {
		BookmarkFactory.write(factory);
	}

	public BookmarkSaver(BookmarkFactory factory) {
		this.factory = factory;
	}
}
